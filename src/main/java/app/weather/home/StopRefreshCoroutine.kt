package app.weather.home

import app.binding.MainWeatherBinding

suspend fun WeatherFragment.stopRefreshAfterDelay() {
    kotlinx.coroutines.delay(1000)
    requireBinding<MainWeatherBinding>().refreshLayout.isRefreshing = false
}
