// Stand-in for AppLovin SDK's obfuscated logger: writes to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class x {
    public void f(String tag, String message) {
        Log.i(tag, message);
    }

    public void g(String tag, String message) {
        Log.d(tag, message);
    }
}
