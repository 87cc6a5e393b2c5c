package com.obbenex.weather.precise.entity

data class PopConfigItem(
    val first: Int,
    val time: Int,
    val number: Int,
    // last show time
    var lastShowTime: Long = 0
)
