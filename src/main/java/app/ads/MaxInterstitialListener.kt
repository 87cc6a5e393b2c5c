/*
 * Handles load events for an AppLovin MAX interstitial. A successful load stores the interstitial
 * on the owning FullscreenAdProvider, attaches a revenue listener and reports (true, null). A
 * failed load reports (false, MAX's error message) and leaves owner.ad unchanged. Display, hide,
 * click and display-failure events do nothing.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class MaxInterstitialListener(
    private val owner: FullscreenAdProvider,
    private val interstitialAd: MaxInterstitialAd,
    private val loadCallback: (Boolean, String?) -> Unit
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        System.currentTimeMillis()
        // Assigned before the callback runs, so a success handler sees the new ad.
        owner.ad = interstitialAd
        interstitialAd.setRevenueListener(com.applovin.exoplayer2.i.InterstitialRevenueListener.INSTANCE)
        loadCallback.invoke(true, null)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loadCallback.invoke(false, error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
