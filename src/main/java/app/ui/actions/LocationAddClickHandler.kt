/*
 * Handles a tap on a search result. It adds the tapped location to WeatherSettings.locations and
 * refreshes the session key. It then logs analytics events and hands SearchSelectAddressAction to
 * the search ad position to run after its ad step.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import app.storage.WeatherPrefs
import app.nav.WeatherSettings
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.SearchActivity
import strings.StringDecoder

internal class LocationAddClickHandler(private val activity: SearchActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val weatherLocation = activity.adapter.locations[position]
        // Only a list with exactly one entry is inspected; an empty list or a longer one takes the
        // else branch and gets the result appended.
        if (WeatherSettings.locations.size == 1) {
            val first = WeatherSettings.locations.firstOrNull()
            if (first != null) {
                // A sole entry without coordinates is replaced instead of kept
                if (first.location.lon.isNullOrEmpty() || first.location.lat.isNullOrEmpty()) {
                    // The replacement becomes default because it is now the only location, and it
                    // reuses the search result's own location object.
                    first.location = weatherLocation.location.apply { isDefault = true }
                } else {
                    // The new entry's isDefault is left as the search result had it, so the
                    // existing entry keeps its role.
                    WeatherSettings.locations.add(WeatherLocation(weatherLocation.location))
                }
            }
        } else {
            WeatherSettings.locations.add(WeatherLocation(weatherLocation.location))
        }
        WeatherPrefs.refreshSessionKey()
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdConfigLoader.searchPos.showAdThen(
            activity.requireHost(),
            SearchSelectAddressAction(activity)
        )
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A third event is logged only while shouldAutoFocus is true.
        if (activity.shouldAutoFocus.value) {
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
