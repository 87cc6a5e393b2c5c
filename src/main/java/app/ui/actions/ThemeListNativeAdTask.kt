/*
 * Waits until ThemeListActivity is active and resumed, then requests the mid-position native ad
 * into its container. ThemeListNativeAdCallback stores the resulting loader.
 */
package app.ui.actions

import ads.loader.AdConfigLoader
import app.analytics.GuideRouter
import com.obbenex.weather.precise.ui.ThemeListActivity
import kotlinx.coroutines.delay
import strings.StringDecoder

class ThemeListNativeAdTask(private val activity: ThemeListActivity) {
    suspend fun execute() {
        // Poll until the activity is ready to host the native ad
        while (!activity.isActiveAndResumed()) {
            // The activity is checked every 300 ms. If it never resumes, the loop ends only when
            // the coroutine is cancelled.
            delay(300)
        }
        AdConfigLoader.mainmidPos.showAd(
            activity.requireHost(),
            activity.binding.adContainer,
            GuideRouter.isShowExtraAd(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ThemeListNativeAdCallback(activity)
        )
    }
}
