// Stand-in for AdMob's RewardItem: the project reads none of its members.
package com.google.android.gms.ads.reward;

/**
 * Lacks AdMob's getType and getAmount.
 */
public interface RewardItem {
}
