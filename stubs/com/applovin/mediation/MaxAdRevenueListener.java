// Stand-in for AppLovin MAX's revenue listener (the stand-in SDK never pays, so it is never called).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
