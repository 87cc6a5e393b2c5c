/*
 * Opens a tapped news entry in the web view and logs an event. Only NewsChild entries navigate,
 * and other types just log. Because the body runs inside runCatching, an out-of-range position or
 * a navigation failure is swallowed and also skips the event.
 */
package app.ui.actions

import app.analytics.AnalyticsLogger
import app.nav.ActivityNavigator
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsType
import com.obbenex.weather.precise.ui.NewsActivity
import strings.StringDecoder

class NewsItemClickHandler(private val activity: NewsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        runCatching {
            val newsType = activity.adapter.items[position]
            if (newsType is NewsChild) {
                ActivityNavigator.openWebViewActivity(
                    activity.requireHost(),
                    newsType.link ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
