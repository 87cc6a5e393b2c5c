// Stand-in for the reklamup AdMob rewarded custom-event adapter: the listener and the ads it holds (the app never shows rewarded ads).
package com.reklamup.ads.admob;

import app.ads.mediation.MediationRewardedCallback;

public class AdmobCustomEventRewarded {
    public MediationRewardedCallback listener;
    public Object ad;
    public Object currentAd;
}
