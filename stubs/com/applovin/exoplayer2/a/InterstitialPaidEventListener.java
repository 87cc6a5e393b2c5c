// Stand-in for a paid-event listener filed under an AppLovin package (interstitial); the stand-in SDK never pays, so it is never called.
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public InterstitialPaidEventListener(Object presenter, Object ad, int kind) {
    }

    @Override
    public void onPaidEvent(AdValue value) {
    }
}
