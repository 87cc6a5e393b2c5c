/*
 * Gives each reminder pop kind the ViewType it opens and the large icon, small icon, text and
 * button label resources it shows.
 */
package com.obbenex.weather.precise.entity

import com.obbenex.weather.precise.R

/** Reminder pops ("task") and the screen each opens. */
enum class TimeDataSet(val viewType: ViewType, val largeIcon: Int, val smallIcon: Int, val content: Int, val btn: Int) {
    /**
     * Each entry here uses the ViewType constant of the same name.
     */
    HOURLY(ViewType.HOURLY, R.drawable.task_hourly_large, R.drawable.task_hourly_small, R.string.task_hourly_content, R.string.task_hourly_btn),
    DAILY(ViewType.DAILY, R.drawable.task_daily_large, R.drawable.task_daily_small, R.string.task_daily_content, R.string.task_daily_btn),
    RAIN(ViewType.RAIN, R.drawable.task_rain_large, R.drawable.task_rain_small, R.string.task_rain_content, R.string.task_rain_btn)
}
