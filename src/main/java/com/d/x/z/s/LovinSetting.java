/*
 * Holds one AppLovin interstitial ready at a time. The constructor creates the ad dialog, attaches
 * the display and playback listeners and requests an ad, which adReceived stores in loadedAd.
 * showAd renders the stored ad when isReady agrees; otherwise it only requests one, so a call with
 * nothing loaded shows nothing. After display loadedAd is cleared, and when the ad is hidden the
 * next one is requested.
 */
package com.d.x.z.s;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class LovinSetting {
    private Activity mActivity;
    private AppLovinInterstitialAdDialog interstitialAd;
    /**
     * Ad from the last adReceived; null before the first load and after each display.
     */
    private AppLovinAd loadedAd;
    private AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            loadedAd = appLovinAd;
            Log.d("SDK_TEST", "applovin loaded");
        }

        @Override
        public void failedToReceiveAd(int errorCode) {

        }
    };
    private AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {
            // A shown ad is dropped, so isReady stays false until the next one is received.
            loadedAd = null;
        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            Log.d("SDK_TEST", "applovin close");
            // Requesting on hide keeps the next ad loading for the following showAd.
            loadAd();
        }
    };
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {

        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

        }
    };


    public LovinSetting(Activity activity) {
        this.mActivity = activity;
        initAd();
    }

    public void initAd() {
        try {
            interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mActivity), mActivity);
            interstitialAd.setAdDisplayListener(appLovinAdDisplayListener);
            interstitialAd.setAdVideoPlaybackListener(adVideoPlaybackListener);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            AppLovinSdk.getInstance(mActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adLoadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the stored ad and the dialog's own readiness check must hold; any exception counts as
     * not ready.
     */
    public boolean isReady() {
        try {
            if (loadedAd != null && interstitialAd.isAdReadyToDisplay()) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    public void showAd() {
        try {
                if (isReady()) {
                    interstitialAd.showAndRender(loadedAd);
                } else {
                    loadAd();
                }


            } catch(Exception ex){
                ex.printStackTrace();
            }

        }
}
