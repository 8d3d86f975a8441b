// Stand-in for AdMob's InterstitialAd: no ad network is reached here. A load with a non-empty ad
// unit id reports loaded on the main thread, an empty one a failed load; show of a loaded ad logs
// its ad unit, then reports opened and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId = "";
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("StandIn", "interstitial load: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !adUnitId.isEmpty();
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("StandIn", "interstitial shown: " + adUnitId);
            listener.onAdOpened();
            // Closed follows at once here; AdMob reports it only when the user dismisses the ad.
            listener.onAdClosed();
        }
    }
}
