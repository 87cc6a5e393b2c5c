// Stand-in for Mintegral SDK's obfuscated logger: writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class aa {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
