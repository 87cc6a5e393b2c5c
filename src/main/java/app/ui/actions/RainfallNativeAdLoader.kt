package app.ui.actions

import ads.loader.AdConfigLoader
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import kotlinx.coroutines.delay

/** Waits until the screen is active, then shows the native ad if one is cached and none is set yet. */
class RainfallNativeAdLoader(
    private val activity: RainfallDetailsActivity
) {
    suspend fun displayNativeIfCan() {
        while (!activity.isActiveAndResumed()) {
            delay(300)
        }
        val ad = AdConfigLoader.maintopPos
        if (ad.hasCachedAd() && activity.adLoader == null) {
            ad.showAd(
                host = activity.requireHost(),
                container = activity.binding.adContainer,
                nodeKey = DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf())
            ) { loaded ->
                activity.adLoader = loaded
            }
        }
    }
}
