/*
 * Acts as a Boolean callback for the guide screen that ignores its argument. It launches a
 * main-thread coroutine bound to the activity's lifecycle, waits until the screen is active and
 * resumed, then shows the maintopPos ad in frameLayout and keeps the returned loader on the
 * activity.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import androidx.lifecycle.lifecycleScope
import app.analytics.GuideRouter
import app.binding.ViewPagerIndicatorBinding
import com.obbenex.weather.precise.ui.GuideActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

/** Shows the native ad once the screen is active. */
class GuideLaunchAction(
    private val activity: GuideActivity
) : (Boolean) -> Unit {
    override fun invoke(isSlow: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Rechecks every 300 ms; if the lifecycle scope is cancelled, the wait ends inside
            // delay and no ad is shown.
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
}

/** The guide screen's native-ad frame. */
private val ViewPagerIndicatorBinding.adContainer get() = frameLayout
