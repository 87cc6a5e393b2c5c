package app.ui.listeners

import app.nav.ActivityNavigator
import com.obbenex.weather.precise.entity.NewsChild
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import strings.StringDecoder

/**
 * Lambda that passes the news item's link, with the host's activity, to
 * [ActivityNavigator.openWebViewActivity].
 *
 * @param bannerAdapter The `NewsBannerAdapter` that holds the activity.
 * @param newsItem The `NewsChild` whose link is opened.
 */
internal class OpenNewsLinkAction(
    private val bannerAdapter: NewsBannerAdapter,
    private val newsItem: NewsChild
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val parentActivity = bannerAdapter.activity
        val targetUrl = newsItem.link ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())

        ActivityNavigator.openWebViewActivity(
            parentActivity,
            targetUrl,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

}
