/*
 * Shows the unit screen's native ad: showNative suspends until the activity is active and resumed,
 * then displays the maintopPos ad in the binding's subscription view and stores the returned
 * loader on the activity.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import app.analytics.GuideRouter
import app.binding.RadioGroupBinding
import com.obbenex.weather.precise.ui.UnitActivity
import kotlinx.coroutines.delay
import strings.StringDecoder

class UnitNativeAdLoader(
    private val activity: UnitActivity
) {
    /**
     * Must be called from a coroutine, and the caller's scope decides when the wait stops.
     */
    suspend fun showNative() {
        while (!activity.isActiveAndResumed()) delay(300)
        val ad = AdConfigLoader.maintopPos
        ad.showAd(
            activity = activity.requireHost(),
            container = activity.binding.adContainer,
            isTransition = GuideRouter.isShowExtraAd(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ),
            intentTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) { loaded ->
            activity.adLoader = loaded
        }
    }
}

/** The unit screen's native-ad frame. */
private val RadioGroupBinding.adContainer get() = subscription
