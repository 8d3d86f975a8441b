// Stand-in for the AppLovin ad service: loadNextAd logs the request and reports a received ad once
// the SDK was initialised, else a failure.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinAdService {
    /** AppLovin's code for a request made before the SDK was initialised. */
    private static final int SDK_DISABLED = -22;

    private final AppLovinSdk sdk;
    private boolean adReceived;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        Log.i("StandIn", "applovin load");
        if (sdk.initialized) {
            adReceived = true;
            listener.adReceived(new AppLovinAd());
        } else {
            listener.failedToReceiveAd(SDK_DISABLED);
        }
    }

    /** Stand-in only: lets the interstitial dialog tell whether an ad was received. */
    public boolean hasReceivedAd() {
        return adReceived;
    }
}
