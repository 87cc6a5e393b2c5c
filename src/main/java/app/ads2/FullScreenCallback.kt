/*
 * Reacts to full-screen ad events. It records shows and clicks with AdLimiter, and runs the
 * caller's dismissal action after the ad closes or fails to show.
 */
package app.ads2

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder
import limits.AdLimiter

class FullScreenCallback(
    private val fullScreenAd: FullScreenAd,
    private val activity: Activity,
    private val onDismissed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        fullScreenAd.adPos.content LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fullScreenAd.adItem.placeId LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fullScreenAd.adItem.font LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // A show is counted only once the ad is actually on screen.
        AdLimiter.recordShow()
    }

    override fun onAdClicked() = AdLimiter.recordClick()

    /**
     * For a BaseBindingActivity, a coroutine in its lifecycleScope checks every 300 ms until
     * isActiveAndResumed is true, then runs onDismissed. Any other Activity gets onDismissed at
     * once. If the activity is destroyed first, lifecycleScope cancels the coroutine and
     * onDismissed does not run.
     */
    override fun onAdDismissedFullScreenContent() {
        // 等待 Activity 恢复到可用状态后再回调
        (activity as? BaseBindingActivity<*>)?.let { bindingActivity ->
            bindingActivity.lifecycleScope.launch(Dispatchers.Main) {
                while (!bindingActivity.isActiveAndResumed()) {
                    delay(300)
                }
                onDismissed.invoke() // 回调执行保障
            }
        } ?: onDismissed.invoke() // fallback

    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failed show continues the caller's flow the same way a dismissal does, and it runs
        // before the logging below.
        onDismissed.invoke()

        fullScreenAd.adPos.content LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fullScreenAd.adItem.placeId LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }

}
