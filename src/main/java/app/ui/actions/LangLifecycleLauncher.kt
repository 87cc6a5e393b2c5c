/*
 * Shows the language screen's native ad once the activity can host it. invoke ignores its Boolean
 * and starts a main-thread coroutine tied to the activity's lifecycle. That coroutine waits, then
 * asks the mainmidPos ad slot to render into the screen's frame layout.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import androidx.lifecycle.lifecycleScope
import app.analytics.GuideRouter
import com.obbenex.weather.precise.ui.LangActivity
import app.binding.ListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class LangLifecycleLauncher(
    private val activity: LangActivity,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Poll until the activity is ready to host the native ad
            while (!activity.isActiveAndResumed) {
                // Suspends rather than blocks between checks, and stops with the coroutine if the
                // lifecycle scope is cancelled.
                delay(300)
            }
            // The trailing callback stores the subscription it receives in the activity's adLoader
            // field.
            AdConfigLoader.mainmidPos.showAd(
                activity.requireHost(),
                activity.binding.adLayout,
                GuideRouter.isShowExtraAd(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { subscription -> activity.adLoader = subscription }
        }
    }
}

/** The language screen's native-ad frame. */
private val ListLayoutBinding.adLayout get() = frameLayout
