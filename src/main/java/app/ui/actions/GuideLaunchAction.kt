package app.ui.actions

import ads.loader.AdConfigLoader
import androidx.lifecycle.lifecycleScope
import app.analytics.GuideRouter
import com.obbenex.weather.precise.ui.GuideActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Shows the native ad once the screen is active. */
class GuideLaunchAction(
    private val activity: GuideActivity
) : (Boolean) -> Unit {
    override fun invoke(isSlow: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            while (!activity.isActiveAndResumed()) delay(300)
            val ad = AdConfigLoader.maintopPos
            ad.showAd(
                host = activity.requireHost(),
                container = activity.binding.adContainer,
                isShowExtraAd = GuideRouter.isShowExtraAd(
                    DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf())
                ),
                nodeKey = DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf())
            ) { loaded ->
                activity.disposable = loaded
            }
        }
    }
}
