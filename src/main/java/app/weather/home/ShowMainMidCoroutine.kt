/*
 * Polls every 300 ms until the fragment is ready. Then, only when an ad is cached and midAd is
 * still null, it shows the ad in the banner container and logs an event; StoreMidAdLambda fills
 * midAd.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import strings.StringDecoder
import kotlinx.coroutines.delay

suspend fun showMainMidCoroutine(frag: WeatherFragment) {
    while (!frag.isReady()) delay(300L)
    val cache = AdConfigLoader.mainmidPos
    if (cache.hasCachedAd() && frag.midAd == null) {
        cache.showAd(frag.hostActivity(), frag.requireBinding().bannerContainer, false, callback = StoreMidAdLambda(frag))
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
