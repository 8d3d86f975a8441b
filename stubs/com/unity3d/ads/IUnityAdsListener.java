// Stand-in for Unity Ads' IUnityAdsListener: what the stand-in UnityAds reports.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsError(UnityAds.UnityAdsError error, String message);

    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState state);
}
