/*
 * Holds an integer code, an optional message and an optional ReviewItem list.
 */
package com.obbenex.weather.precise.entity

data class NewAdminResp(
    val code: Int,
    val msg: String?,
    val data: List<ReviewItem>? = null
)
