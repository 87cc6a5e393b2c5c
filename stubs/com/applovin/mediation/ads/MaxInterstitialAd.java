// Stand-in for AppLovin MAX's interstitial: every load fails with "no fill" and every show fails to display, both on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends FullscreenStandIn {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
