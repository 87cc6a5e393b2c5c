/*
 * Receives the result of an interstitial load. On success it stores the ad in the presenter's
 * loadedAd and attaches a paid-event listener before reporting true. On failure it reports false
 * with the SDK's message.
 */
package app.ads2

import com.applovin.exoplayer2.a.InterstitialPaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(
    val presenter: FullScreenAd,
    val callback: (Boolean, String?) -> Unit
): InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false, error.message)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        System.currentTimeMillis()
        presenter.loadedAd = ad
        ad.setOnPaidEventListener(InterstitialPaidEventListener(presenter, ad, 2))
        callback(true, null)
    }
}
