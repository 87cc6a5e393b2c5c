/*
 * Top-level helpers for a weather app that choose notification layouts, fill a Location from a GPS
 * fix by reverse geocoding, and hand out a shared AppVM. They also provide a repeating ticker flow
 * and unit-aware text for wind, temperature, precipitation, wind direction, air quality and dates.
 * Every unit-dependent formatter reads WeatherPrefs.isMetric() on each call, so a preference
 * change shows on the next call without cached state. Most helpers catch exceptions and fall back
 * to an empty string, zero, null or a default enum rather than throwing. Resource and package
 * lookups reach the application through WeatherSettings.getApp().
 */
package app.nav

import android.location.Geocoder
import android.os.Build
import android.view.Gravity
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherSource
import converter.RainConverter
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.storage.WeatherPrefs
import strings.StringDecoder
import app.search.vm.AppVM

//逻辑方法
fun setNotificationViews(
    compactViews: RemoteViews,
    fullViews: RemoteViews,
    builder: NotificationCompat.Builder
) {
    // 设备信息检测
    val deviceManufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    // The full layout is used everywhere only when the manufacturer matches neither decoded name
    // and DisplayOutlineUtils reports a release before Android 12. Any match, or Android 12 and
    // later, takes the compact branch.
    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != deviceManufacturer
        && StringDecoder.decode(byteArrayOf(), byteArrayOf()) != deviceManufacturer
        && !DisplayOutlineUtils.isAndroid12OrLater()
    ) {
        // The same full RemoteViews backs the collapsed, expanded and heads-up views.
        builder
            .setCustomContentView(fullViews)
            .setCustomBigContentView(fullViews)
            .setCustomHeadsUpContentView(fullViews)
    } else {
        // The collapsed and heads-up views get the compact layout, while the expanded view still
        // shows the full one.
        builder
            .setCustomContentView(compactViews)
            .setCustomBigContentView(fullViews)
            .setCustomHeadsUpContentView(compactViews)
    }
}

/**
 * Writes the fix into the given location inside a coroutine on the default scope, then calls
 * function once the fields are set. The function therefore runs after this method returns, not
 * before. If starting the coroutine throws, onFailure calls function right away with the location
 * untouched.
 */
fun updateGpsLocation(location: Location, function: () -> Unit, it: android.location.Location) {
    runCatching {
        CoroutineScopes.getDefaultScope().launch {
            val longitude = it.longitude
            val latitude = it.latitude
            // With the device default locale, locality and country names come back in the user's
            // language.
            val geocoder = Geocoder(WeatherSettings.getApp(), Locale.getDefault())
            val addresses =
                runCatching {
                    geocoder.getFromLocation(latitude, longitude, 1)
                }.getOrNull()


            // Wrapping the writes means an exception while assigning fields cannot skip the
            // callback on the last line of the coroutine.
            runCatching {
                if (addresses != null && addresses.isNotEmpty()) {
                    // With maxResults of 1, the list holds at most one address.
                    val address = addresses[0]
                    location.name = address.locality
                    location.country = address.countryName
                    location.lat = latitude.toString()
                    location.lon = longitude.toString()
                } else {
                    // Without an address, the name is cleared and the country set to a fixed
                    // decoded value, but the coordinates are still stored as strings (for example
                    // 39.9 becomes "39.9").
                    location.name = ""
                    location.country = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    location.lat = latitude.toString()
                    location.lon = longitude.toString()
                }
            }
            // Reached whether or not geocoding produced an address.
            function.invoke()
        }
    }.onFailure {
        // Only reached when launching itself failed. In that case function runs synchronously on
        // the caller's thread.
        function.invoke()
    }

}

/**
 * The factory is created once and cached on the application. Because the provider is keyed on the
 * application as ViewModelStoreOwner, every call returns the same AppVM instance for the life of
 * the app.
 */
fun getAppViewModel(): AppVM {
    val application: BaseApp = WeatherSettings.getApp();
    if (application.viewModelFactory == null) {
        application.viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }
    return ViewModelProvider(application, application.viewModelFactory!!).get(
        AppVM::class.java
    );
}

/**
 * A cold flow, so each collector gets its own timer. With an initialDelayMs of 0 and a periodMs of
 * 1000, ticks come at about 0, 1000 and 2000 ms. Emit suspends until the collector is done, so
 * slow handling stretches the interval. The loop never ends on its own; cancelling the collecting
 * scope stops it.
 */
fun tickerFlow(
    periodMs: Long,
    initialDelayMs: Long
) = flow {
    delay(initialDelayMs)
    emit(Unit)
    while (true) {
        delay(periodMs)
        emit(Unit)
    }
}

/**
 * In imperial mode the speed is multiplied by 0.62137 (kilometres to miles). For example, 20.0
 * becomes 12.43, and toInt truncates it to "12" plus the unit.
 */
fun formatWindSpeed(windSpeed: Double): String {
    val imperialUnits = !WeatherPrefs.isMetric();
    val convertedSpeed = if (imperialUnits) {
        windSpeed * 0.62137
    } else {
        windSpeed
    }

    val unit = if (imperialUnits)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    return "${convertedSpeed.toInt()} ${unit}"
}


///提示相关

fun showToast(text: String, isLongDuration: Boolean) {
    if (text.isBlank()) return
    // Each call builds a fresh ToastUtils centred on screen with no offset, so settings never
    // carry over between toasts.
    val toast = ToastUtils()
    toast.setGravity(Gravity.CENTER, 0, 0)
    val toastText = if (text.length == 0) "toast nothing" else text
    toast.setDurationIsLong(isLongDuration)
    toast.show(toastText)
}

/**
 * Uses a charset name from the decoder. On any exception the input is returned unencoded, so
 * callers cannot assume the result is escaped.
 */
fun urlEncode(value: String): String {
    return try {
        URLEncoder.encode(value, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    } catch (e: Exception) {
        value
    }
}

/**
 * Has no else branch, so the when must cover every WeatherSource. Adding an enum constant will not
 * compile until it gets a branch here. isToday picks between two resource sets.
 */
fun getWeatherDescription(isToday: Boolean, weatherSource: WeatherSource): String {
    return when (weatherSource) {
        // The cloudy variants return an empty label, so callers get no text for them.
        WeatherSource.PARTLY_CLOUDY_DAY,
        WeatherSource.CLOUDY,
        WeatherSource.PARTLY_CLOUDY_NIGHT -> ""

        WeatherSource.CLEAR_NIGHT,
        WeatherSource.CLEAR_DAY -> {
            if (isToday) getStringSafe(R.string.cwidgets_qing) else getStringSafe(R.string.cwidgets_clear);
        }

        WeatherSource.LIGHT_HAZE -> {
            if (isToday) getStringSafe(R.string.cwidgets_fine) else getStringSafe(R.string.cwidgets_moderate);
        }

        WeatherSource.MODERATE_HAZE -> {
            if (isToday) getStringSafe(R.string.cwidgets_haze) else getStringSafe(R.string.weather_moderate_haze);
        }

        WeatherSource.HEAVY_HAZE -> {
            if (isToday) getStringSafe(R.string.cwidgets_severe_haze) else getStringSafe(R.string.weather_heavy_haze);

        }

        WeatherSource.LIGHT_RAIN -> {
            if (isToday) getStringSafe(R.string.cwidgets_light_rain) else getStringSafe(R.string.cwidgets_rain);

        }

        // Moderate and heavy rain share the same pair of labels.
        WeatherSource.MODERATE_RAIN,
        WeatherSource.HEAVY_RAIN -> {
            if (isToday) getStringSafe(R.string.cwidgets_heavy_rain) else getStringSafe(R.string.weather_heavy_rain);
        }

        WeatherSource.STORM_RAIN -> {
            if (isToday) getStringSafe(R.string.cwidgets_exceptional_rainstorm) else getStringSafe(R.string.weather_rainstorm);
        }

        WeatherSource.FOG -> {
            if (isToday) getStringSafe(R.string.cwidgets_dense_fog) else getStringSafe(R.string.weather_fog);

        }

        WeatherSource.LIGHT_SNOW -> {
            if (isToday) getStringSafe(R.string.cwidgets_light_snow) else getStringSafe(R.string.cwidgets_snow);
        }

        WeatherSource.MODERATE_SNOW -> {
            if (isToday) getStringSafe(R.string.cwidgets_heavy_snow) else getStringSafe(R.string.weather_moderate_snow);
        }

        WeatherSource.HEAVY_SNOW -> {
            if (isToday) getStringSafe(R.string.cwidgets_snowing) else getStringSafe(R.string.weather_heavy_snow);
        }

        WeatherSource.STORM_SNOW -> {
            if (isToday) getStringSafe(R.string.cwidgets_exceptional_blizzard) else getStringSafe(R.string.weather_blizzard);
        }

        WeatherSource.DUST -> {
            if (isToday) getStringSafe(R.string.cwidgets_dust) else getStringSafe(R.string.cwidgets_sand);
        }


        WeatherSource.SAND -> {
            if (isToday) getStringSafe(R.string.cwidgets_sand_dust_storm) else getStringSafe(R.string.weather_sandstorm);
        }

        WeatherSource.GALE -> {
            if (isToday) getStringSafe(R.string.cwidgets_exceptional_gale) else getStringSafe(R.string.weather_gale);
        }

    }
}

/**
 * A missing resource or an unavailable context yields "" instead of an exception.
 */
fun getStringSafe(resId: Int): String {
    return runCatching {
        WeatherSettings.getApp().getString(resId)
    }.getOrDefault("")
}

/**
 * An exact, case-sensitive comparison against a fixed decoded name.
 */
fun isCountry(countryName: String): Boolean {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == countryName
}

/**
 * Returns a drawable id and two decoded strings for a PM2.5 reading, or null for a null input, a
 * negative value, anything above 500 or NaN.
 */
fun getAirQualityBand(pm25: Double?): Triple<Int, String, String>? {
    if (pm25 == null) return null
    // The ranges share their endpoints and when takes the first match, so a boundary belongs to
    // the lower band. For example, 15.5 takes the first branch and 40.5 the second, both with
    // bg_12.
    return when (pm25) {
        in 0.0..15.5 -> {
            Triple(R.drawable.cwidgets_bg_12,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        in 15.5..40.5 -> {
            Triple(R.drawable.cwidgets_bg_12,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        in 40.5..65.5 -> {
            Triple(R.drawable.cwidgets_bg_13,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        in 65.5..150.5 -> {
            Triple(R.drawable.cwidgets_bg_13,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        in 150.5..250.5 -> {
            Triple(R.drawable.cwidgets_bg_11,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        in 250.5..500.0 -> {
            Triple(R.drawable.cwidgets_bg_11,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        else -> null

    }
}

/**
 * In imperial mode the value goes through Celsius to Fahrenheit: 25.0 gives 77.0 and "77" plus the
 * unit. toInt truncates toward zero, so 25.9 prints 25 and -0.5 prints 0.
 */
fun formatTemperature(temp: Double, showUnit: Boolean): String {
    val useImperial = !WeatherPrefs.isMetric()
    val temperature = if (useImperial) {
        temp * 1.8 + 32
    } else {
        temp
    }
    val tt = temperature.toInt()
    return if (showUnit) {
        "${tt}${getTemperatureUnit()}"
    } else {
        "${tt}"
    }
}

fun formatTemperatureWithUnit(temp: Double): String {
    return formatTemperature(temp, true);
}

/**
 * Repeats the conversion in formatTemperature, so both must change together to stay consistent.
 */
fun getTemperatureValue(temp: Double): Int {
    val useImperial = !WeatherPrefs.isMetric()
    val temperature = if (useImperial) {
        temp * 1.8 + 32
    } else {
        temp
    }
    return temperature.toInt()
}

/**
 * Keyed on the same isMetric flag as the converters, so the suffix matches the converted number.
 */
fun getTemperatureUnit(): String {
    return if (WeatherPrefs.isMetric()) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

/**
 * Both branches first pass the input through RainConverter.toMillimeters.
 */
fun formatPrecipitation(precipitation: Double): String {
    val imperialUnits = !WeatherPrefs.isMetric()
    return if (imperialUnits) {
        // The millimetre value is divided by 25.4 to get inches. For example, 12.7 gives 0.5
        // before formatting. Locale.US keeps the decimal separator a dot whatever the device
        // language.
        val inches = RainConverter.toMillimeters(precipitation)
        "${String.Companion.format(Locale.US, StringDecoder.decode(byteArrayOf(), byteArrayOf()), inches / 25.4)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    } else {
        // The metric branch prints the Double's default toString, with no locale formatting or
        // rounding.
        val mm = RainConverter.toMillimeters(precipitation)
        "${mm}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }
}

/**
 * Sectors alternate in width: 22.5 degrees around 90, 180 and 270, and 67.5 degrees between them.
 * Shared endpoints go to the earlier branch, so 78.75 lands in the first sector and 90 in the
 * second. Values from 348.75 to 360, below 11.25, negative, above 360 or NaN all fall to else.
 */
fun getWindDirection(degrees: Double): String {
    val d = degrees
    val isFirstSector = d in 11.25..78.75
    return try {
        when {
            isFirstSector -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 78.75..101.25 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 101.25..168.75 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 168.75..191.25 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 191.25..258.75 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 258.75..281.25 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            d in 281.25..348.75 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * A case-sensitive comparison of the device default country code against a fixed decoded value.
 */
fun isLocaleCountryMatched(): Boolean {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().getCountry();
}

/**
 * If no constant's content matches, first throws NoSuchElementException, which is caught here. Any
 * unknown icon code therefore renders as CLEAR_DAY.
 */
fun findWeatherSource(iconCode: String): WeatherSource {
    return try {
        WeatherSource.values().first { it.content == iconCode }
    } catch (e: Exception) {
        WeatherSource.CLEAR_DAY
    }
}

/**
 * Expects the month at index 5–6 and the day at index 8–9, as in a yyyy-MM-dd prefix. The day
 * keeps its leading zero. A shorter string throws and returns "", and an unmatched month leaves
 * the name empty, which gives output with a leading space.
 */
fun formatMonthDay(date: String): String {
    return try {
        val month = date.substring(5, 7)
        val day = date.substring(8, 10)
        val monthName = when (month) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> ""
        }
        "$monthName $day"
    } catch (e: Exception) {
        ""
    }
}

/**
 * Uses the same layout as formatMonthDay, with the year taken from the first four characters. The
 * output has no space after the comma.
 */
fun formatFullDate(date: String): String {
    return try {
        val year = date.substring(0, 4)
        val month = date.substring(5, 7)
        val day = date.substring(8, 10)
        val monthName = when (month) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> ""
        }
        "$monthName $day,$year"
    } catch (e: Exception) {
        ""
    }
}

/**
 * Takes characters 11–15, which is the HH:mm part of a yyyy-MM-dd HH:mm… string. Anything shorter
 * returns "".
 */
fun extractTime(date: String): String {
    return try {
        date.substring(11, 16)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Splits the first ten characters on a decoded separator. Calendar months are zero-based, hence
 * the -1. DAY_OF_WEEK runs from 1 (Sunday) to 7, so after subtracting 1 the labels are indexed 0–6
 * with Sunday first. Non-numeric parts throw and return "".
 */
fun getDayOfWeek(date: String): String {
    return try {
        val calendar = Calendar.getInstance()
        val dateStr = date.substring(0, 10)
        val parts = dateStr.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val index = if (dayOfWeek >= 0) dayOfWeek else 0
        val days = DisplayOutlineUtils.getLabels()
        days[index]
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns 0L if the package lookup fails, so callers must treat 0 as unknown.
 */
fun getLastUpdateTime(): Long {
    return runCatching {
        val packageInfo = WeatherSettings.getApp()
            .applicationContext
            .packageManager
            .getPackageInfo(WeatherSettings.getApp().packageName, 0)
        packageInfo.lastUpdateTime
    }.getOrDefault(0L)
}

/**
 * Has the same 0L fallback as getLastUpdateTime.
 */
fun getFirstInstallTime(): Long {
    return runCatching {
        val packageInfo = WeatherSettings.getApp()
            .applicationContext
            .packageManager
            .getPackageInfo(WeatherSettings.getApp().packageName, 0)
        packageInfo.firstInstallTime
    }.getOrDefault(0L)
}

/**
 * nextInt's upper bound is exclusive, so this returns a value from 1066 to 2065. Values can repeat
 * across calls.
 */
fun getRandomRequestCode(): Int {
    return Random.nextInt(1000, 2000) + 66
}
