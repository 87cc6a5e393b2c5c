// Stand-in for Google Mobile Ads' reward listener (the stand-in never shows an ad, so it is never called).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
