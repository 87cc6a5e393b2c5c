/*
 * Orders hourly details by ascending temperature using compareValues, which puts null before any
 * value.
 */
package app.analytics

import com.obbenex.weather.precise.entity.Hourly
import java.util.Comparator

class HourlyTemperatureOrderComparator<T> : Comparator<Hourly.HourlyDetails> {

    override fun compare(a: Hourly.HourlyDetails, b: Hourly.HourlyDetails) = compareValues(a.temperature, b.temperature)
}
