/*
 * Turns the callbacks of a shown AppLovin MAX fullscreen ad into one completion callback for the
 * caller. Displays and clicks are reported to AdLimiter. A hidden ad or a failed display runs the
 * callback, and when the host is a BaseBindingActivity the hidden case first goes through its
 * dismissWait on the main dispatcher.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import strings.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import kotlinx.coroutines.Dispatchers
import limits.AdLimiter
import kotlinx.coroutines.launch

class FullscreenAdListener(
    val provider: FullscreenAdProvider,
    val activity: Activity,
    val callback: () -> Unit,
) : MaxAdListener {

    override fun onAdDisplayed(ad: MaxAd) {
        // Status text for the ad unit; it is built but not used
        "${provider.adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${provider.item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${provider.item.font}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        AdLimiter.onAdShown()
    }

    override fun onAdHidden(ad: MaxAd) {
        // Only a BaseBindingActivity host goes through dismissWait; any other Activity gets the
        // callback at once.
        val host = activity as? BaseBindingActivity<*>
        if (host != null) {
            val scope = host.lifecycleScope
            // Launched in the activity's lifecycleScope, so this work is cancelled along with that
            // lifecycle.
            scope.launch(Dispatchers.Main) {
                host.dismissWait(callback)
            }
        } else {
            callback()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        error.message
        // A display failure ends the flow straight away, so the caller is not left waiting for an
        // onAdHidden.
        callback()
        // Status text for the ad unit; it is built but not used
        "${provider.adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${provider.item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    override fun onAdClicked(ad: MaxAd) {
        AdLimiter.onAdClicked()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

}
