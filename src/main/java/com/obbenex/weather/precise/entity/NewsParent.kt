/*
 * Date-only entry whose NewsType tag defaults to 0, unlike NewsChild's 1.
 */
package com.obbenex.weather.precise.entity

data class NewsParent (
    val date: String,
    override val type: Int = 0
): NewsType
