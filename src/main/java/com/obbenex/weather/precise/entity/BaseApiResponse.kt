/*
 * Wraps an API reply as a nullable status and a nullable typed result. isSuccess is true only when
 * status equals one decoded constant. @Keep tells R8/ProGuard to keep this class.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import androidx.annotation.Keep

import java.io.Serializable

@Keep
open class BaseApiResponse<T>(
    open val status: String? = null,
    open val result: T? = null
) : Serializable {
    val isSuccess: Boolean
        get() = this.status == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.status)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.result)
        builder.append(")")
        return builder.toString()
    }
}
