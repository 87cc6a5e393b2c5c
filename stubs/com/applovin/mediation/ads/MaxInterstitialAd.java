// Stand-in for AppLovin MAX's interstitial: every load fails with "no fill" and every show fails to display, both on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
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
