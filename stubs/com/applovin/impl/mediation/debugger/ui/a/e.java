// Stand-in for AppLovin's mediation-debugger list screen (the ad debugger is not rebuilt: its clicks do nothing).
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e {
    public static void DO9QoQO(e screen, View view) {
    }

    public static void DQ0D(e screen, View view) {
    }
}
