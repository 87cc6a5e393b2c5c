/*
 * Waits for the update screen to be active and resumed, then shows the main-top native ad in that
 * screen's list container and stores the subscription handed back in the activity's adLoader.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import app.analytics.GuideRouter
import com.obbenex.weather.precise.ui.UpdateFreActivity
import app.binding.ListContainerBinding
import kotlinx.coroutines.delay
import strings.StringDecoder

class UpdateFreNativeAdTask(
    private val activity: UpdateFreActivity,
) {

    suspend fun loadAd() {
        // Poll until the activity is ready to host the native ad
        while (!activity.isActiveAndResumed) {
            // delay suspends without blocking, so the 300 ms poll holds no thread and stops if the
            // coroutine is cancelled.
            delay(300)
        }
        AdConfigLoader.maintopPos.showAd(
            activity.requireHost(),
            activity.binding.adLayout,
            GuideRouter.isShowExtraAd(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) { subscription -> activity.adLoader = subscription }
    }
}

/** The refresh-interval screen's native-ad frame. */
private val ListContainerBinding.adLayout get() = container
