package app.ui.actions

import com.obbenex.weather.precise.R
import app.nav.WeatherSettings
import com.obbenex.weather.precise.app.nav.getStringSafe
import com.obbenex.weather.precise.app.nav.showToast
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.ui.AddressManageActivity

class LocationDeleteHandler(private val activity: AddressManageActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = activity.addressAdapter
        val location = adapter.getLocations()[index]
        if (adapter.getLocations().size == 1) {
            showToast(getStringSafe(R.string.last_location_hint), false)
            return
        }

        adapter.getLocations().remove(location)
        
        if (adapter.getLocations().none { it.getLocation().isDefault() }) {
            adapter.getLocations().firstOrNull()?.getLocation()?.setDefault(true)
        }

        // Save to settings
        WeatherSettings.setLocations(ArrayList(adapter.getLocations()))

        WeatherPrefs.refreshSessionKey()
        
        // Change location to first item
        activity.getService().getCurrentIndex().postValue(0)
        
        // Update adapter
        adapter.setLocations(WeatherSettings.getLocations())
    }
}
