package app.ui.actions

import app.base.BaseBindingActivity
import ads.loader.AdConfigLoader
import com.obbenex.weather.precise.ui.StartActivity

/** If the open ad is cached and the host is active, runs the progress animation and then posts the result. */
class StartNativeAdCheckAction(
    private val activity: StartActivity
) : () -> Unit {
    override fun invoke() {
        val openAd = AdConfigLoader.openPos
        val host = activity.requireHost()
        val canShow = openAd.hasCachedAd() &&
            (host as? BaseBindingActivity<*>)?.isActiveAndResumed() == true

        if (canShow) {
            activity.animateProgress {
                activity.viewModel.openAdCached.postValue(true)
            }
        }
    }
}
