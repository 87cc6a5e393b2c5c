package util

import android.location.Location
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.formatTemperature
import app.nav.formatWindSpeed
import app.nav.getStringSafe
import app.nav.getAirQualityBand
import app.nav.getTemperatureUnit
import app.nav.getTemperatureValue
import app.nav.getWeatherDescription
import app.nav.getWindDirection
import app.nav.isCountry
import app.nav.showToast
import app.nav.updateGpsLocation
import com.obbenex.weather.precise.entity.WeatherSource

/** The home page's weather helpers, under the names the page calls; each is the app's function in app.nav. */
object WeatherUtils {
    fun weatherSourceOf(skycon: String): WeatherSource = findWeatherSource(skycon)

    /** The temperature in the chosen unit, as the charts plot it (so ranges and points agree). */
    fun roundTemp(celsius: Double): Int = getTemperatureValue(celsius)

    fun formatTemp(celsius: Double, showUnit: Boolean): String = formatTemperature(celsius, showUnit)

    fun tempUnit(): String = getTemperatureUnit()

    fun formatKm(km: Double): String = formatWindSpeed(km)

    fun windDirection(degrees: Double): String = getWindDirection(degrees)

    fun getString(resId: Int): String = getStringSafe(resId)

    fun weatherTip(isToday: Boolean, source: WeatherSource): String = getWeatherDescription(isToday, source)

    /** PM2.5 -> (icon, level, description), or null when out of range. */
    fun airQualityLevel(pm25: Double?): Triple<Int, String, String>? = getAirQualityBand(pm25)

    fun isSupportedCountry(country: String): Boolean = isCountry(country)

    fun postMessage(text: String, isLong: Boolean) = showToast(text, isLong)

    fun updateLocation(location: com.obbenex.weather.precise.entity.Location, then: () -> Unit, fix: Location) =
        updateGpsLocation(location, then, fix)

    /** The news banner is switched off with the app's off switch. */
    fun isBannerDisabled(): Boolean = WeatherSettings.disabledFlag.value
}
