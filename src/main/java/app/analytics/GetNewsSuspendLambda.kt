/*
 * Appends news items to App.WeatherSettings.history. It fetches general news unless
 * PopupManager.newsMode is 2, in which case it fetches news for the default location's name.
 */
package app.analytics

import app.nav.App
import app.network.AppRepository
import com.obbenex.weather.precise.entity.NewsF

suspend fun getNews() {
    val news: NewsF?
    if (2 != PopupManager.Instance.newsMode) {
        val rest = App.WeatherSettings.history
        news = AppRepository.Instance.fetchNews()
        val items = news?.dqu ?: ArrayList()
        rest.addAll(items)
        return
    }
    // If several locations are flagged as default, the first one wins.
    val lastLocation = App.WeatherSettings.locations.firstOrNull { it.location.isDefault }
    val locationDetails = lastLocation?.location
    val name = locationDetails?.name
    // With no default location or no name, nothing is fetched and history is left unchanged.
    if (name != null) {
        val rest = App.WeatherSettings.history
        news = AppRepository.Instance.fetchNewsForLocation(name)
        val items = news?.dqu ?: ArrayList()
        rest.addAll(items)
    }
}
