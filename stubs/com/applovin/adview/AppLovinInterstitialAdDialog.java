// Stand-in for AppLovin's interstitial dialog: no ad is drawn here. It is ready once the SDK's ad
// service received an ad; showAndRender logs one line, then reports displayed and hidden.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        // The stand-in plays no video, so there is no playback to report.
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasReceivedAd();
    }

    public void showAndRender(AppLovinAd ad) {
        Log.i("StandIn", "applovin shown");
        displayListener.adDisplayed(ad);
        // Reports hidden at once, while AppLovin waits until the ad closes.
        displayListener.adHidden(ad);
    }
}
