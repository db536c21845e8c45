// Stand-in for Google Mobile Ads, which no registry here serves: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** Nothing to set up: the stand-in talks to no ad server. */
    public static void initialize(Context context, String applicationId) {
    }

    private static RewardedVideoAd rewardedVideoAd;

    /** One rewarded video ad serves the whole app: each listener set on it replaces the last. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
