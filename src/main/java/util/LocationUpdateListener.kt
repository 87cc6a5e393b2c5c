package util

import android.location.Location
import android.location.LocationListener

/** One location update for a GPS city: stores the fix in the city and runs the refresh. */
class LocationUpdateListener(
    private val city: com.obbenex.weather.precise.entity.Location,
    private val refresh: () -> Unit,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        WeatherUtils.updateLocation(city, refresh, location)
    }
}
