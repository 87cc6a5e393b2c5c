// Stand-in for the shared behaviour of AppLovin MAX's full-screen ads: every load fails with "no fill" and every show fails to display, both on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenStandIn {
    private final String adUnitId;
    private MaxAdListener listener;

    FullscreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxAdListener l = listener;
        MaxError error = () -> "No fill";
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, error));
    }

    public void showAd() {
        MaxAdListener l = listener;
        MaxError error = () -> "No ad loaded";
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdDisplayFailed(new MaxAd() { }, error));
    }
}
