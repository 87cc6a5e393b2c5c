/*
 * Holds nullable trending-search days and the end date for the next request.
 */
package com.obbenex.weather.precise.entity

data class NewsDefault(
    val trendingSearchesDays: List<TrendingSearchesDay>?,
    val endDateForNextRequest: String?
)
