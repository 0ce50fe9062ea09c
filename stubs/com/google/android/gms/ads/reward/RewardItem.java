// Stand-in for AdMob's RewardItem (not served here): the reward handed to onRewarded.
package com.google.android.gms.ads.reward;

/**
 * Empty here, whereas AdMob's RewardItem reports getType and getAmount.
 */
public interface RewardItem {
}
