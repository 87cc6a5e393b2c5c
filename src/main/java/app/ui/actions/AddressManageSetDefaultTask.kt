/*
 * Makes one saved location the default. Every flag is cleared before the chosen one is set, so
 * exactly one stays default, and the list is sorted so it comes first. The list is then stored in
 * WeatherSettings, the session key is refreshed and the service is signalled.
 */
package app.ui.actions

import app.nav.WeatherSettings
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.AddressManageActivity

class AddressManageSetDefaultTask(
    private val activity: AddressManageActivity,
    private val location: WeatherLocation
) : () -> Unit {
    override fun invoke() {
        val adapter = activity.addressAdapter
        adapter.locations.forEach { it.location.isDefault = false }
        location.location.isDefault = true
        if (adapter.locations.size > 1) {
            adapter.locations.sortWith(DefaultLocationComparator())
        }
        // The stored list is a copy, and the adapter is then rebound to that copy rather than
        // keeping its own list.
        WeatherSettings.locations = adapter.locations.toMutableList()
        WeatherPrefs.refreshSessionKey()
        activity.service.refreshSignal.postValue(0)
        activity.addressAdapter.setLocations(WeatherSettings.locations)
    }
}
