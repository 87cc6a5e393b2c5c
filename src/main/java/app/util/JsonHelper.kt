package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The JSON and date helpers NetworkHelper uses; JSON goes through the app's one Gson (util.JsonHelper). */
object JsonHelper {
    object DateFormatter {
        fun createFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US)

        fun formatDate(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))
    }

    object Serializer {
        fun <T> fromJson(json: String, type: Class<T>): T = util.JsonHelper.fromJson(json, type)

        fun toJson(value: Any?): String = util.JsonHelper.toJson(value)
    }

    val deviceInfo = device.DeviceInfo
}
