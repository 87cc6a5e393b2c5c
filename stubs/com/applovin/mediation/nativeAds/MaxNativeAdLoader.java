// Stand-in for AppLovin MAX's native-ad loader: every load fails with "no fill" on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Unlike MAX, which requests a native ad, this only posts a "No fill" failure to the listener.
     */
    public void loadAd(MaxNativeAdView adView) {
        MaxNativeAdListener l = listener;
        MaxError error = () -> "No fill";
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFailed(adUnitId, error));
    }

    public void destroy(MaxAd ad) {
    }
}
