// Stand-in for an obfuscated AppLovin SDK internal (ad refresh); the stand-in SDK has nothing to refresh.
package com.applovin.impl.sdk.a;

public class g {
    public static void oDD(g owner, boolean force) {
    }
}
