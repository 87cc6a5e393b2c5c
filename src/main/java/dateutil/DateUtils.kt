package dateutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current local time as the weather answers write their datetimes (yyyy-MM-dd'T'HH:mm); Hourly finds the current hour by it. */
object DateUtils {
    @JvmStatic
    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(Date())
}
