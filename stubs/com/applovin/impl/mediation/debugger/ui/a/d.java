// Stand-in for AppLovin's mediation-debugger screen set-up (the ad debugger is not rebuilt: nothing to show).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d {
    private d() {
    }

    public static void DO9QoQO(com.applovin.impl.mediation.debugger.b.a.a adUnit, n sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
