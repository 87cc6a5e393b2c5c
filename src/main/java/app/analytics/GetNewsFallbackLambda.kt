/*
 * Appends the dqu items of the fallback news to App.WeatherSettings.history, or nothing if the
 * fetch returns null.
 */
package app.analytics

import app.nav.App
import app.network.AppRepository

suspend fun getNewsFallback() {
    val rest = App.WeatherSettings.history
    val news = AppRepository.Instance.fetchFallbackNews()
    val items = news?.dqu ?: ArrayList()
    rest.addAll(items)
}
