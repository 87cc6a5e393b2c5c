package app.ui.actions

import ads.loader.AdConfigLoader
import com.obbenex.weather.precise.ui.SearchActivity
import app.binding.SearchListBinding
import kotlinx.coroutines.delay
import strings.StringDecoder

internal class SearchNativeAdTask(private val activity: SearchActivity) {
    suspend fun execute() {
        // Poll until the activity is ready to host the native ad
        while (!activity.isActiveAndResumed()) {
            delay(300)
        }
        AdConfigLoader.mainmidPos.showAd(
            activity.requireHost(),
            activity.binding.adContainer,
            false,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            SearchNativeAdCallback(activity)
        )
    }
}

/** The search screen's native-ad frame. */
private val SearchListBinding.adContainer get() = container
