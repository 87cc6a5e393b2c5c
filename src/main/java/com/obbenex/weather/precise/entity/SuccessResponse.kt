/*
 * Wraps a successful payload and hands the same value to BaseApiResponse as result.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class SuccessResponse<T>(
    val response: T
) : BaseApiResponse<T>(result = response){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response + ")"
    }
}
