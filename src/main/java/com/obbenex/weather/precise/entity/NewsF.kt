/*
 * Response with an integer code, nullable msk, and a dqu list defaulting to null.
 */
package com.obbenex.weather.precise.entity

data class NewsF(
    val code: Int,
    val msk: String?,
    val dqu: List<NewsItemF>? = null
)
