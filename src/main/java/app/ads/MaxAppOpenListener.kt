/*
 * Handles load events for an AppLovin MAX app-open ad. On success it stores the ad on the owning
 * FullscreenAdProvider, attaches a revenue listener and reports (true, null). On failure it
 * reports (false, MAX's error message). Display, hide, click and display-failure events are
 * ignored.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

class MaxAppOpenListener(
    private val owner: FullscreenAdProvider,
    private val appOpenAd: MaxAppOpenAd,
    private val loadCallback: (Boolean, String?) -> Unit
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        System.currentTimeMillis()
        // Assigned before the callback runs, so a success handler can already read owner.ad.
        owner.ad = appOpenAd
        appOpenAd.setRevenueListener(com.applovin.exoplayer2.a.AppOpenRevenueListener.INSTANCE)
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
