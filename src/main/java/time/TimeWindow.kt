package time

import com.blankj.utilcode.util.TimeUtils

/** The window the ad limits count in: the current day. */
object TimeWindow {
    fun isCurrent(millis: Long): Boolean = TimeUtils.isToday(millis)
}
