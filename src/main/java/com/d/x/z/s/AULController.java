/*
 * Drives full-screen and banner ads across Google Mobile Ads, Unity Ads and AppLovin from one
 * activity. The constructor queues SDK setup after one second and the first ad requests after
 * timeDelayInit, both on the main thread, so the requests follow initialisation. showAdsControl
 * picks a weekend or weekday rotation by day of week. Each rotation step calls showInter,
 * showVideo, showUni or showApplocvin, and each of these falls through to another network when its
 * own ad is not ready. The isLoaded_gg flags, set by the listeners in requestAdmob, carry
 * readiness from the load callbacks to the show methods.
 */
package com.d.x.z.s;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.reading.datads.FilterData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.view.custom.DialogLoading;

import java.util.Calendar;
import java.util.Random;

/**
 * show Ads control
 */
public class AULController {
    /**
     * Unity placement name last chosen by showUni; it is set and then read within the same
     * UI-thread task.
     */
    private String placementId;
    private Activity mActivity;
    /**
     * Delay in milliseconds before prepareAUL requests ads; at 3000 it runs after the 1000 ms SDK
     * setup task, since both are posted to the main looper.
     */
    private int timeDelayInit = 3000;
    private int countDayAdmobFeed = 7;
    /**
     * True only between the interstitial's onAdLoaded and its next open, close, leave or failed
     * load; showInter reads it to choose between showing and falling back.
     */
    private boolean isLoaded_gg_popup = false;
    /**
     * Same rule as isLoaded_gg_popup, for the rewarded video: set by onRewardedVideoAdLoaded,
     * cleared by open, start, close, leave or failed load.
     */
    private boolean isLoaded_gg_video = false;
    /**
     * Google rewarded video instance, created once by requestAdmob; the lifecycle methods skip it
     * while it is null.
     */
    public RewardedVideoAd video = null;
    private InterstitialAd popup = null;
    /**
     * Assigned only inside prepareAUL's delayed task, so AppLovin shows depend on that task having
     * run.
     */
    private LovinSetting applovin;
    private BannerController bannerController;
    /**
     * Keys passed to FilterData.getSring; the shown code reads index 0 for the Mobile Ads app id,
     * 1 for the interstitial unit, 2 for the rewarded unit, 3 for the banner unit and 4 for the
     * Unity game id.
     */
    private String[] arrKey = {
            "idapp",
            "idapppopup",
            "idappvideo",
            "idappbanner",
            "idunity",
            "idapplovin",
            "placepopup",
            "placevideo",
            "isFeedAdmob",
            "countShowAdmobFeed"
    };

    /**
     * The banner overlay is built first; the two setup calls only post delayed tasks, so the
     * constructor returns before any SDK starts.
     */
    public AULController(Activity activity) {
        this.mActivity = activity;
        try {
            bannerController = new BannerController(activity);
            setupFirstAUL();
            prepareAUL();
            } catch (Exception e) {


        }
    }

    private void setupFirstAUL() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler is made inside the UI runnable, so it posts to the main
                        // looper; both SDKs start one second later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MobileAds.initialize(mActivity, FilterData.getSring(arrKey[0]));
                                AppLovinSdk.initializeSdk(mActivity);
                            }
                        }, 1000);

                    }
                });
            } catch (Exception e) {

        }
    }

    private void prepareAUL() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ads are requested timeDelayInit ms after this point, which with the
                        // default 3000 is after the SDK setup task posted one second in.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("SDK_TEST", "prepareAUL");
                                requestAdmob();
                                requestUnityAds();
                                // LovinSetting requests its first AppLovin interstitial as it is
                                // built.
                                applovin = new LovinSetting(mActivity);
                            }
                        }, timeDelayInit);

                    }
                });
            } catch (Exception e) {

        }
    }

    public void showAdsControl() {
        try {
            Calendar c = Calendar.getInstance();
            // Calendar.getInstance uses the device's default time zone, so the rotation follows
            // local time; Saturday and Sunday take the weekend rotation, all other days the
            // weekday one.
            int day = c.get(Calendar.DAY_OF_WEEK);
            switch (day) {
                case Calendar.SUNDAY:
                    showAdsWeekend();
                    break;
                case Calendar.SATURDAY:
                    showAdsWeekend();
                    break;
                default:
                    showAdsDefault();
                    break;
            }
            } catch (Exception e) {

        }
    }

    /**
     * Step counter for showAdsWeekend; it runs 1 to 3 and is changed only on the UI thread.
     */
    int countWeekend = 0;

    /**
     * Each call advances countWeekend: 1 shows the interstitial, 2 the rewarded video, 3 resets
     * to zero and shows a random Unity placement. Example: five calls give interstitial, video,
     * Unity, interstitial, video.
     */
    private void showAdsWeekend() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        countWeekend++;
                        if (countWeekend == 1) {
                            showInter();
                        }
                        if (countWeekend == 2) {
                            showVideo();
                        }
                        if (countWeekend == 3) {
                            countWeekend = 0;
                            // nextBoolean gives the video and rewardedVideo placements even odds.
                            Random random = new Random();
                            if (random.nextBoolean()) {
                                showUni(uniType.video);
                            } else {
                                showUni(uniType.rewardedVideo);
                            }
                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Weekday rotation over countDefault: interstitial, random Unity placement, rewarded video, then
     * AppLovin with a reset to zero.
     */
    int countDefault = 0;

    private void showAdsDefault() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: calls one to four give interstitial, Unity, rewarded video,
                        // AppLovin; the fourth resets the counter to zero, so the fifth is the
                        // interstitial again.
                        countDefault++;
                        if (countDefault == 1) {
                            showInter();
                        }
                        if (countDefault == 2) {
                            Random random = new Random();
                            if (random.nextBoolean()) {
                                showUni(uniType.video);
                            } else {
                                showUni(uniType.rewardedVideo);
                            }
                        }
                        if (countDefault == 3) {
                            showVideo();
                        }
                        if (countDefault == 4) {
                            countDefault = 0;
                            showApplocvin();
                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Shows the Google interstitial when it is loaded; otherwise it starts a fresh load and, with
     * even odds, shows Unity's video placement or AppLovin so the slot still gets an ad.
     */
    public void showInter() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoaded_gg_popup) {
                            // The loading dialog goes up first; the ad is shown 700 ms later, and
                            // the dialog is dismissed at 4000 ms, counted from now and not from
                            // the show.
                            showDialogLoadingAds();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popup.show();
                                }
                            }, 700);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideDialogLoadingAds();
                                }
                            }, 4000);


                        } else {
                            // Reloading here lets a later call find isLoaded_gg_popup true once
                            // onAdLoaded fires.
                            popup.loadAd(new AdRequest.Builder().build());
                            Random random = new Random();
                            if (random.nextBoolean()) {
                                showUni(uniType.video);
                            } else {
                                showApplocvin();
                            }

                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Same flow as showInter, but for the rewarded video; its fallback is Unity's rewardedVideo
     * placement or AppLovin.
     */
    public void showVideo() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoaded_gg_video) {
                            showDialogLoadingAds();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    video.show();
                                }
                            }, 700);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideDialogLoadingAds();
                                }
                            }, 4000);
                        } else {
                            // A rewarded load takes the unit id on every request, so it is read
                            // again from arrKey index 2.
                            video.loadAd(FilterData.getSring(arrKey[2]), new AdRequest.Builder().build());
                            Random random = new Random();
                            if (random.nextBoolean()) {
                                showUni(uniType.rewardedVideo);
                            } else {
                                showApplocvin();
                            }

                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Counter for showAdRevert, cycling 1, 2, then 3, which resets it to zero.
     */
    int countrevert = 0;

    /**
     * Every third call shows AppLovin; the others show the Unity placement matching uni. Example:
     * three calls with video give Unity video, Unity video, AppLovin.
     */
    private void showAdRevert(uniType uni) {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countrevert++;
                        if (countrevert == 3) {
                            countrevert = 0;
                            showApplocvin();
                        } else {
                            if (uni.equals(uniType.rewardedVideo)) {
                                showUni(uniType.rewardedVideo);
                            } else {
                                showUni(uniType.video);
                            }
                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Builds the interstitial and rewarded objects only on the first call, then starts a load for
     * each on every call. The two parts have separate try blocks, so a failure while setting up
     * the interstitial still lets the video load run.
     */
    private void requestAdmob() {
        try {
            if (popup == null) {
                Log.d("SDK_TEST", "init popup " + FilterData.getSring(arrKey[1]));
                popup = new InterstitialAd(mActivity);
                popup.setAdUnitId(FilterData.getSring(arrKey[1]));
                popup.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        isLoaded_gg_popup = false;
                        popup.loadAd(new AdRequest.Builder().build());
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        isLoaded_gg_popup = false;
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        isLoaded_gg_popup = false;
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        isLoaded_gg_popup = false;
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        // The only place isLoaded_gg_popup becomes true.
                        isLoaded_gg_popup = true;
                        Log.d("SDK_TEST", "Inter is loaded");
                        super.onAdLoaded();
                    }
                });
            }
            popup.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }
        try {
            if (video == null) {
                Log.d("SDK_TEST", "init video " + FilterData.getSring(arrKey[2]));
                video = MobileAds.getRewardedVideoAdInstance(mActivity);
                video.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoCompleted() {


                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {

                        // The only place isLoaded_gg_video becomes true.
                        isLoaded_gg_video = true;
                        Log.d("SDK_TEST", "video is loaded");

                    }

                    @Override
                    public void onRewardedVideoAdOpened() {
                        isLoaded_gg_video = false;
                    }

                    @Override
                    public void onRewardedVideoStarted() {
                        isLoaded_gg_video = false;
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        isLoaded_gg_video = false;
                        // Reloads with the same unit id, as onAdClosed does for the interstitial,
                        // so the next showVideo can find a loaded ad.
                        video.loadAd(FilterData.getSring(arrKey[2]), new AdRequest.Builder().build());


                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {

                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {
                        isLoaded_gg_video = false;
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        isLoaded_gg_video = false;
                    }
                });
            }
            video.loadAd(FilterData.getSring(arrKey[2]), new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }


    private void requestUnityAds() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The last argument false turns Unity's test mode off; readiness is
                        // checked per placement later, through UnityAds.isReady in showUni.
                        UnityAds.initialize(mActivity, FilterData.getSring(arrKey[4]), new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String unit) {
                            }

                            @Override
                            public void onUnityAdsReady(String unit) {
                                Log.d("SDK_TEST", "isReady+" + unit);
                            }

                            @Override
                            public void onUnityAdsStart(String unit) {

                            }

                            @Override
                            public void onUnityAdsFinish(String unit, UnityAds.FinishState state) {
                                Log.d("SDK_TEST", "onUnityAdsFinish+" + unit);
                            }
                        }, false);

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * placementId is a field, so the last placement chosen stays in it; each enum value sets it
     * before use.
     */
    public void showUni(final uniType unityType) {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (unityType.equals(uniType.video)) {
                            placementId = "video";
                        }
                        if (unityType.equals(uniType.rewardedVideo)) {
                            placementId = "rewardedVideo";
                        }
                        // When the chosen placement is not ready, AppLovin takes the slot;
                        // LovinSetting.showAd in turn only requests a new ad if it holds none.
                        if (UnityAds.isReady(placementId)) {
                            UnityAds.show(mActivity, placementId);
                        } else {
                            showApplocvin();
                        }

                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Runs on the UI thread and forwards to LovinSetting.showAd, which shows a held ad or starts a
     * load.
     */
    public void showApplocvin() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        applovin.showAd();
                    }
                });
            } catch (Exception e) {

        }
    }


    /**
     * Creates a new AdView on every call, with the standard banner size and the unit from arrKey
     * index 3. It starts the load and hands the view to BannerController, which removes the
     * previous banner before adding this one.
     */
    public void showBanner(final PositionBanner positionBanner) {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdView banner = new AdView(mActivity);
                        banner.setAdSize(AdSize.BANNER);
                        banner.setAdUnitId(FilterData.getSring(arrKey[3]));
                        banner.loadAd(new AdRequest.Builder().build());
                        bannerController.show(positionBanner, banner);
                    }
                });
            } catch (Exception e) {

        }
    }

    public void hideBanner() {
        // Hides the whole overlay layer; the banner stays in it until the next showBanner clears
        // it.
        bannerController.hide();
    }

    /**
     * Current loading dialog; null until the first showDialogLoadingAds.
     */
    DialogLoading loading;

    /**
     * A new dialog is built on every call after the one before it is dismissed, so only the
     * newest one is up and hideDialogLoadingAds dismisses it.
     */
    private void showDialogLoadingAds() {
        try {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        loading = new DialogLoading(mActivity);
                        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        loading.setCancelable(false);
                        loading.show();
                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Dismisses the dialog shown most recently; showInter and showVideo call it 4000 ms after
     * showDialogLoadingAds.
     */
    private void hideDialogLoadingAds() {
        try {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Forwards the activity lifecycle to the rewarded video object; this and the two methods below
     * do nothing before requestAdmob has created it.
     */
    public void onResume() {
        if (video != null) {
            video.resume(mActivity);
        }
    }

    public void onPause() {
        if (video != null) {
            video.pause(mActivity);
        }
    }

    public void onDestroy() {
        if (video != null) {
            video.destroy(mActivity);
        }
    }
}
