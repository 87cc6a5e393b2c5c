/*
 * Relays AdMob full-screen content events for an AdmobCustomEventRewarded to that object's
 * mediation listener. Impressions, opens, closes and show failures are forwarded when a listener
 * is set, and clicks are dropped. After a dismissal or a failed show, it clears the renderer's
 * currentAd field.
 */
package rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.reklamup.ads.admob.AdmobCustomEventRewarded;

import app.ads.mediation.MediationAdEventListener;
import app.ads.mediation.MediationRewardedCallback;

/**
 * Wrapper of interaction callbacks for AdMob.
 */
public final class FullScreenCallbackRelay extends FullScreenContentCallback {

    public final AdmobCustomEventRewarded rewarded;

    public FullScreenCallbackRelay(AdmobCustomEventRewarded adMobRewardedRenderer) {
        rewarded = adMobRewardedRenderer;
    }

    @Override
    public final void onAdImpression() {
        // Each callback reads the listener at call time and skips notification when it is null.
        MediationAdEventListener callback = rewarded.listener;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks are not forwarded.
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediationAdEventListener callback = rewarded.listener;
        if (callback != null) {
            callback.onAdClosed();
        }
        // currentAd is cleared after the listener is notified, whether or not a listener was set.
        rewarded.currentAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MediationAdEventListener callback = rewarded.listener;
        if (callback != null) {
            callback.onAdOpened();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MediationRewardedCallback callback = rewarded.listener;
        if (callback != null) {
            callback.onAdFailedToShow(adError);
        }
        // A failed show also clears currentAd, even when no listener received the error.
        rewarded.currentAd = null;
    }
}
