// Stand-in for AppLovin's AppLovinAdDisplayListener: what the stand-in interstitial dialog reports.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
