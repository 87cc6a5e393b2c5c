// Stand-in for a paid-event listener filed under an AppLovin package (app-open ad); the stand-in SDK never pays, so it is never called.
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public AppOpenPaidEventListener(Object presenter, Object ad) {
    }

    @Override
    public void onPaidEvent(AdValue value) {
    }
}
