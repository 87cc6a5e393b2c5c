/*
 * Compares in reverse Boolean order (false < true), so default locations sort ahead of the rest,
 * and other locations compare equal.
 */
package app.ui.actions

import com.obbenex.weather.precise.entity.WeatherLocation

internal class DefaultLocationComparator : Comparator<WeatherLocation> {
    override fun compare(a: WeatherLocation, b: WeatherLocation): Int {
        return b.location.isDefault.compareTo(a.location.isDefault)
    }
}
