// Stand-in for AdMob's RewardedVideoAd: no ad network is reached here. A load with a non-empty ad
// unit id reports loaded on the main thread, an empty one a failed load; show of a loaded ad logs
// its ad unit, then reports opened and closed. resume, pause and destroy log themselves, and
// destroy drops the loaded ad.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private String adUnitId = "";
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest request) {
        Log.i("StandIn", "rewarded video load: " + adUnitId);
        this.adUnitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !adUnitId.isEmpty();
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("StandIn", "rewarded video shown: " + adUnitId);
            // Never calls onRewarded, started or completed, so reward code never runs; AdMob
            // rewards a watched video before closing.
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdClosed();
        }
    }

    public void resume(Context context) {
        Log.i("StandIn", "rewarded video resume");
    }

    public void pause(Context context) {
        Log.i("StandIn", "rewarded video pause");
    }

    public void destroy(Context context) {
        Log.i("StandIn", "rewarded video destroy");
        loaded = false;
    }
}
