// Stand-in for Meta Audience Network's entry point: there is nothing to set up, since it serves no ads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
