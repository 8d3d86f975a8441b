// Stand-in for Unity Ads: no ad network is reached here. After initialize with a non-empty game id
// every placement is ready; show logs the placement, then reports start and finish.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static IUnityAdsListener listener;
    private static boolean ready;

    public enum UnityAdsError {
    }

    public enum FinishState {
        /**
         * Only COMPLETED here; Unity's FinishState also has SKIPPED and ERROR.
         */
        COMPLETED
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        Log.i("StandIn", "unity initialize: " + gameId);
        UnityAds.listener = listener;
        ready = !gameId.isEmpty();
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        if (ready) {
            Log.i("StandIn", "unity shown: " + placementId);
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
