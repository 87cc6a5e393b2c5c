package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today as the weather answers write their dates (yyyy-MM-dd); Daily finds today's entry by it. */
object DateHelper {
    @JvmStatic
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
