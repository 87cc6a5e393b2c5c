/*
 * Deletes the tapped location unless it is the last one. It then saves a copy of the list,
 * refreshes the session key, resets the current index to 0, and reloads the adapter from the saved
 * settings.
 */
package app.ui.actions

import com.obbenex.weather.precise.R
import app.nav.WeatherSettings
import app.nav.getStringSafe
import app.nav.showToast
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.ui.AddressManageActivity

class LocationDeleteHandler(private val activity: AddressManageActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = activity.addressAdapter
        val location = adapter.locations[index]
        if (adapter.locations.size == 1) {
            showToast(getStringSafe(R.string.last_location_hint), false)
            return
        }

        adapter.locations.remove(location)
        
        // Removing the default entry would leave none, so the new first entry takes over.
        if (adapter.locations.none { it.location.isDefault }) {
            adapter.locations.firstOrNull()?.location?.isDefault = true
        }

        // Save to settings
        WeatherSettings.setLocations(ArrayList(adapter.locations))

        WeatherPrefs.refreshSessionKey()
        
        // Change location to first item
        activity.getService().getCurrentIndex().postValue(0)
        
        // Update adapter
        adapter.setLocations(WeatherSettings.getLocations())
    }
}
