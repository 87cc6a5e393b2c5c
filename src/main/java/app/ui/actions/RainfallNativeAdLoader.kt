package app.ui.actions

import ads.loader.AdConfigLoader
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import app.binding.RecyclerListBinding
import kotlinx.coroutines.delay
import strings.StringDecoder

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
                activity = activity.requireHost(),
                container = activity.binding.adContainer,
                isTransition = false, intentTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { loaded ->
                activity.adLoader = loaded
            }
        }
    }
}

/** The rainfall screen's native-ad frame. */
private val RecyclerListBinding.adContainer get() = frameContainer
