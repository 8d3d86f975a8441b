// Stand-in for AppLovin's AppLovinAdLoadListener: what the stand-in ad service reports.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
