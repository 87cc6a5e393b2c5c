package app.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Video, reward and show-failure events are layered on the common ad events.
 */
public interface MediationRewardedCallback extends MediationAdEventListener {

    /**
     * Called when the video has started playing.
     */
    void onVideoStart();

    /**
     * Called when the video has ended playing.
     */
    void onVideoComplete();

    /**
     * Called when the user has earned the reward for the rewarded ad.
     */
    void onUserEarnedReward(@NonNull RewardItem reward);

    /**
     * Called when the rewarded ad failed to show.
     *
     * @param adError the show error
     */
    void onAdFailedToShow(@NonNull AdError adError);
}
