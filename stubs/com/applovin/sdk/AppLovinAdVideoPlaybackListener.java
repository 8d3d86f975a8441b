// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener: the stand-in plays no video, so it is never called.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
