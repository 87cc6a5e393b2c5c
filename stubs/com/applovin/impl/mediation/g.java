// Stand-in for AppLovin's obfuscated mediated-ad object: d() names the ad for log lines.
package com.applovin.impl.mediation;

public class g {
    public static String d(g ad) {
        return String.valueOf(ad);
    }
}
