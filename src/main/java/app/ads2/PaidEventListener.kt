/*
 * Forwards each paid event of one banner AdView to its presenter, along with the presenter's item
 * and that view's response info at the moment of the event.
 */
package app.ads2

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/** Reports the revenue of a banner impression. */
class PaidEventListener(
    private val presenter: BannerAdPresenter,
    private val adView: AdView
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        presenter.trackImpression(value, presenter.item, adView.responseInfo)
    }
}
