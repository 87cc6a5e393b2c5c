/*
 * Holds one activity config entry: a type label and three boolean switches.
 */
package com.obbenex.weather.precise.entity

data class ActConfItem(
    val type: String,
    val open: Boolean,
    val showInt: Boolean,
    val showExtra: Boolean
)
