package DO9O

import strings.StringDecoder

/** The string decoder under the name some callers give it. */
object DQ0D_2 {
    @JvmStatic
    fun DO9QoQO(bytes: ByteArray, key: ByteArray): String = StringDecoder.decode(bytes, key)
}
