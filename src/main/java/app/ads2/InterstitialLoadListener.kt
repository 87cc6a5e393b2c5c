package app.ads2

import com.applovin.exoplayer2.a.OO0o_2
import com.google.android.gms.ads.LoadAdError

class InterstitialLoadListener(
    val presenter: FullScreenAd,
    val callback: (Boolean, String?) -> Unit
): oQ9ODo900.DO9QoQO_2() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false, error.DO9QoQO)
    }

    override fun onAdLoaded(ad: oQ9ODo900.DQ0D_2) {
        System.currentTimeMillis()
        presenter.loadedAd = ad
        ad.D9Q0(OO0o_2(presenter, ad, 2))
        callback(true, null)
    }
}
