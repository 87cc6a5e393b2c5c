/*
 * Handles an app-open ad load: failure passes false and the error's message to the callback, and
 * success passes true with a null message.
 */
package app.ads2

import com.applovin.exoplayer2.a.AppOpenPaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadListener(
    val presenter: FullScreenAd,
    val callback: (Boolean, String?) -> Unit
): AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false, error.message)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        System.currentTimeMillis()
        // Set before callback(true, null), so a caller reacting to success already finds the ad on
        // the presenter.
        presenter.loadedAd = ad
        ad.setOnPaidEventListener(AppOpenPaidEventListener(presenter, ad))
        callback(true, null)
    }
}
