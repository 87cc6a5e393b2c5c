/*
 * Reports native ad load failures to the caller's callback as false with the SDK's message, and
 * records each click with AdLimiter.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import limits.AdLimiter

/**
 * @description 原生广告加载监听器
 */
class NativeAdListener(
    val callback: (Boolean, String?) -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false, error.message)
    }

    override fun onAdClicked() {
        //用户点击监听器
        AdLimiter.recordClick()
    }
}
