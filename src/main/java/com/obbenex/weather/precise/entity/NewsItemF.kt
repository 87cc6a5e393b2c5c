/*
 * Item record in which ire and por are non-null; every other field may be null.
 */
package com.obbenex.weather.precise.entity

data class NewsItemF(
    val ire: String,
    val tsk: String?,
    val uma: String?,
    val iwi: String?,
    val swh: String?,
    val por: Long
)
