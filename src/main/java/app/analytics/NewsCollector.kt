/*
 * Collects flow values but ignores each value: while history holds fewer than three entries it
 * starts both news calls in scope without waiting for them, then always rebuilds the weather
 * notification.
 */
package app.analytics

import app.nav.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class NewsCollector<T>(private val scope: CoroutineScope) : FlowCollector<T> {

        override suspend fun emit(value: T) {
        if (App.WeatherSettings.history.size < 3) {
            scope.async { getNews() }
            scope.async { getNewsFallback() }
        }
                WeatherNotifier.buildNotification()
    }
}
