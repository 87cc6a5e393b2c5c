// Stand-in for a MAX revenue listener filed under an AppLovin package; the stand-in SDK never pays, so it is never called.
package com.applovin.exoplayer2.i;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class InterstitialRevenueListener implements MaxAdRevenueListener {
    public static final InterstitialRevenueListener INSTANCE = new InterstitialRevenueListener();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
