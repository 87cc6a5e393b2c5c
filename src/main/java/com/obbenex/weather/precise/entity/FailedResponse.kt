/*
 * A failure response that passes its message to the base class as status, so isSuccess depends on
 * the message text. Equality and hashCode use only message.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class FailedResponse<T>(val message: String?) :
    BaseApiResponse<T>(message) {
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                  .append(this.message)
                  .append(')')
        return builder.toString()
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int {
        val message = this.message
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
     if (this === other) {
          return true
     } else if (other !is FailedResponse<*>) {
          return false
     } else {
          val response = other as FailedResponse<*>
          return !(this.message != response.message)
     }
}
}
