/*
 * Hides the swipe-refresh spinner after one second; the view binding must still exist.
 */
package app.weather.home

import app.base.requireBinding
import databinding.FragmentWeatherBinding

suspend fun WeatherFragment.stopRefreshAfterDelay() {
    kotlinx.coroutines.delay(1000)
    requireBinding<FragmentWeatherBinding>().swipeRefresh.isRefreshing = false
}
