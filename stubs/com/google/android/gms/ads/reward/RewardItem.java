// Stand-in for Google Mobile Ads, which no registry here serves: the reward that onRewarded hands over.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
