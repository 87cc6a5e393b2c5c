/*
 * Holds the optional image, text fields and link of one news article.
 */
package com.obbenex.weather.precise.entity

data class Article(
    val image: ImageX?,
    val snippet: String?,
    val source: String?,
    val timeAgo: String?,
    val title: String?,
    val url: String?
)
