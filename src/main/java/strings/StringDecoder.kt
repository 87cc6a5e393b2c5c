package strings

/** The app's hidden strings: decode(bytes, key) gives the bytes back as text, so each hidden string stays hidden (empty). */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: ByteArray): String = String(bytes)
}
