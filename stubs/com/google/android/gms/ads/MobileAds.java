// Stand-in for AdMob's MobileAds: no ad network is reached here; it logs the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        Log.i("StandIn", "mobile ads initialize: " + applicationId);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Fresh instance per call, unlike AdMob's singleton.
        return new RewardedVideoAd();
    }
}
