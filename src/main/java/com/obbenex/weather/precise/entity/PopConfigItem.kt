package com.obbenex.weather.precise.entity

data class PopConfigItem(
    val first: Int,
    val time: Int,
    val number: Int,
    // last show time
    var lastShowTime: Long = 0
)

/** A pop config as RemoteConfigLoader reads it: minutes after install, shows per day, minutes between shows. */
fun PopConfigItem(first_count: Int, daily_count: Int, interval_hours: Int) =
    PopConfigItem(first = first_count, time = interval_hours, number = daily_count)
