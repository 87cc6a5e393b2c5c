/*
 * Wraps one nullable NewsDefault, so its absence is represented as null.
 */
package com.obbenex.weather.precise.entity

data class NewsResp(
    val default: NewsDefault?
)
