// Stand-in for an obfuscated AppLovin SDK internal (ad web-view helper); the stand-in SDK has no ad web views, so both calls do nothing.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

public class b {
    public static void DO9QoQO(b owner, String script, Runnable then) {
    }

    public static void DQ0D(b owner, WebView webView) {
    }
}
