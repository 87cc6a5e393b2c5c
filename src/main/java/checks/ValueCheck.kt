package checks

import com.blankj.utilcode.util.TimeUtils

/** Whether a stored time stamp is still today's (the daily ad revenue total is reset otherwise). */
object ValueCheck {
    fun isValid(millis: Long): Boolean = TimeUtils.isToday(millis)
}
