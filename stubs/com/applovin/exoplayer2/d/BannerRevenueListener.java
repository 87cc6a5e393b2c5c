// Stand-in for a MAX revenue listener filed under an AppLovin package; the stand-in SDK never pays, so it is never called.
package com.applovin.exoplayer2.d;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class BannerRevenueListener implements MaxAdRevenueListener {
    public static final BannerRevenueListener INSTANCE = new BannerRevenueListener();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
