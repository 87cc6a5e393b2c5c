package strings

/**
 * The app's hidden strings: decode(bytes, key) gives the bytes back as text, so each hidden string stays hidden (empty).
 * The other names the callers use (decrypt, push) are the same call.
 */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: ByteArray): String = String(bytes)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: ByteArray): String = decode(bytes, key)

    @JvmStatic
    fun push(bytes: ByteArray, key: ByteArray): String = decode(bytes, key)
}
