/*
 * Pairs a code with an optional location list, which defaults to null when omitted.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class SearchCity(
    val code: String,
    val location: List<Location>?=null
){
    /**
     * Joins decoded labels with the code and the list's own string form.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + location + ")"
    }
}
