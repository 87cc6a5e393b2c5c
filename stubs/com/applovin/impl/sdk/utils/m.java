// Stand-in for an obfuscated AppLovin SDK internal that tells an ad-view listener about an ad; the stand-in SDK never has one to tell.
package com.applovin.impl.sdk.utils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class m {
    public static void D9oO(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
    }
}
