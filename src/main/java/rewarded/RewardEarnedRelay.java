/*
 * Passes AdMob's earned-reward event for an AdmobCustomEventRewarded on to that object's mediation
 * listener.
 */
package rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import androidx.annotation.NonNull;

import com.reklamup.ads.admob.AdmobCustomEventRewarded;

import app.ads.mediation.MediationRewardedCallback;

/**
 * Wrapper of user earned reward callback for Admob.
 */
public final class RewardEarnedRelay implements OnUserEarnedRewardListener {

    public final AdmobCustomEventRewarded rewarded;

    public RewardEarnedRelay(AdmobCustomEventRewarded adMobRewardedRenderer) {
        rewarded = adMobRewardedRenderer;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The listener is read at call time; when it is null the reward is dropped, and otherwise
        // the RewardItem is handed over unchanged.
        MediationRewardedCallback callback = rewarded.listener;
        if (callback != null) {
            callback.onUserEarnedReward(rewardItem);
        }
    }
}
