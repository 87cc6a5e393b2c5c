/*
 * Groups a date, a formatted date and a nullable list of TrendingSearche entries; toString
 * interleaves StringDecoder results with the three fields and ends with a closing parenthesis.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class TrendingSearchesDay(
    val date: String?,
    val formattedDate: String?,
    val trendingSearches: List<TrendingSearche>?
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${date}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${formattedDate}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${trendingSearches})"
    }
}
