// Stand-in for an obfuscated AppLovin SDK internal (web-view holder); the stand-in SDK has no ad web views.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class ae {
    public static void DQ0D(ae owner, WebView webView) {
    }
}
