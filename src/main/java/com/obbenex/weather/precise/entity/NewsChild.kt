/*
 * News entry with nullable text and image fields, tagged type 1 by default.
 */
package com.obbenex.weather.precise.entity

data class NewsChild(
    val title: String?,
    val source: String?,
    val timeAgo: String?,
    val imgUrl: String?,
    val link: String?,
    override val type: Int = 1
): NewsType
