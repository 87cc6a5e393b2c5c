package app.ui.actions

import ads.loader.AdConfigLoader
import app.analytics.GuideRouter
import com.obbenex.weather.precise.ui.UnitActivity
import kotlinx.coroutines.delay

class UnitNativeAdLoader(
    private val activity: UnitActivity
) {
    suspend fun showNative() {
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
            activity.subscription = loaded
        }
    }
}
