package crypto

/** XORs bytes in place with the bytes of a key, repeating the key; an empty key leaves them as they are. */
object ByteCipher {
    fun xorInPlace(bytes: ByteArray, key: String) {
        val k = key.toByteArray(Charsets.UTF_8)
        if (k.isEmpty()) return
        for (i in bytes.indices) bytes[i] = (bytes[i].toInt() xor k[i % k.size].toInt()).toByte()
    }
}
