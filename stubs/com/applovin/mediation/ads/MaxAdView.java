// Stand-in for AppLovin MAX's banner view: an empty layout whose every load fails with "no fill" on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adUnitId = null;
    }

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Unlike MAX, which requests a banner here, this only posts a "No fill" failure, and
     * setRevenueListener keeps nothing.
     */
    public void loadAd() {
        MaxAdViewAdListener l = listener;
        MaxError error = () -> "No fill";
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, error));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
