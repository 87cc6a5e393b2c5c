package app.ads2

import com.applovin.exoplayer2.a.DQoOQQOQ_2
import com.google.android.gms.ads.LoadAdError

class RewardedLoadListener(
    val presenter: FullScreenAd,
    val callback: (Boolean, String?) -> Unit
): o000QQ0oo.DQ0D_2.DQ0D_3() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false, error.DO9QoQO)
    }

    override fun onAdLoaded(ad: o000QQ0oo.DQ0D_2) {
        System.currentTimeMillis()
        presenter.loadedAd = ad
        ad.O00OoD(DQoOQQOQ_2(presenter, ad))
        callback(true, null)
    }
}
