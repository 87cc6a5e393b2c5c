/*
 * Makes date formatters for the device's default locale and formats epoch milliseconds with a
 * formatter the caller supplies.
 */
package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting for the home page. */
object DateFormats {
    fun formatOf(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    fun format(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))
}
