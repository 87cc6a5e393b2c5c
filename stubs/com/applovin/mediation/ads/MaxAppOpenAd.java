// Stand-in for AppLovin MAX's app-open ad: every load fails with "no fill" and every show fails to display, both on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenStandIn {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
