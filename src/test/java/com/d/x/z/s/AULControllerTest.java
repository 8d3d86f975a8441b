/*
 * Drives the game activity under Robolectric and checks the ads controller through the lines that
 * the ad classes write under the log tag StandIn. Every load and show writes one line, so each
 * test compares lists of those lines. Time only moves when idle advances the paused main looper,
 * so the delayed set-up and the loading dialog can be timed to the millisecond. The weekday
 * rotation is pinned by mocking Calendar.getInstance inside a scoped block.
 */
package com.d.x.z.s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.icescreamspongebob.grannyspongebobchapter.grancebob2020.IceGranny;
import com.reading.datads.FilterData;
import com.unity3d.ads.UnityAds;
import com.view.custom.DialogLoading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AULControllerTest {
    /**
     * Set by setUpGame or by a test that builds the activity itself; the Unity test also passes it
     * as the context to UnityAds.initialize.
     */
    private IceGranny game;

    /** The lines that the ad stand-ins logged and that hold part. */
    public static List<String> adLog(String part) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StandIn")) {
            // contains("") is true for every message, so adLog("") gives the whole log in order.
            if (item.msg.contains(part)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    /** Which network each ad shown so far came from. */
    private static List<String> shownFrom() {
        List<String> networks = new ArrayList<>();
        for (String line : adLog(" shown")) {
            // Keeps the text before " shown"; for example, "unity shown: video" gives "unity".
            networks.add(line.substring(0, line.indexOf(" shown")));
        }
        return networks;
    }

    public static void idle(long millis) {
        // Runs every main-looper task that falls due within millis and moves the clock forward by
        // that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the game screen and runs its ads set-up, leaving every ad loaded. */
    private AULController setUpGame() {
        game = Robolectric.buildActivity(IceGranny.class).setup().get();
        // 3000 ms of looper time lets the delayed ads set-up and its loads finish before any show
        // is asked for.
        idle(3000);
        return game.aulController;
    }

    private List<String> rotate(int dayOfWeek, int calls) {
        AULController ads = setUpGame();
        // Taken before mockStatic, because inside the block getInstance is intercepted; setting
        // DAY_OF_WEEK moves this date into the current week.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        try (MockedStatic<Calendar> clock = mockStatic(Calendar.class)) {
            // Every Calendar.getInstance call in the block, the controller's included, gets this
            // same date; closing the mock stops it from reaching other tests.
            clock.when(Calendar::getInstance).thenReturn(day);
            for (int i = 0; i < calls; i++) {
                ads.showAdsControl();
                // 4000 ms lets each show and its loading dialog finish before the next call.
                idle(4000);
            }
        }
        return shownFrom();
    }

    @Test
    public void weekdaysRotateFourStepsThenStartOver() {
        // Weekdays cycle through four networks, so the fifth call starts over at interstitial.
        assertEquals(Arrays.asList("interstitial", "unity", "rewarded video", "applovin", "interstitial"),
                rotate(Calendar.WEDNESDAY, 5));
    }

    @Test
    public void saturdayRotatesThreeStepsThenStartsOver() {
        // Weekends use a three-step cycle, with rewarded video before unity, so the fourth call
        // starts over.
        assertEquals(Arrays.asList("interstitial", "rewarded video", "unity", "interstitial"),
                rotate(Calendar.SATURDAY, 4));
    }

    @Test
    public void sundayRotatesLikeSaturday() {
        assertEquals(Arrays.asList("interstitial", "rewarded video", "unity"), rotate(Calendar.SUNDAY, 3));
    }

    /**
     * Traces the timing: the dialog is up at once; the ad is not shown at 699 ms but is shown at
     * 700; the dialog is still up at 3999 ms (699+1+3299) and gone at 4000.
     */
    private void assertShownBehindTheLoadingDialog(Runnable show, String shownLine) {
        show.run();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoading && loading.isShowing());
        idle(699);
        assertFalse(adLog(" shown").contains(shownLine));
        idle(1);
        assertTrue(adLog(" shown").contains(shownLine));
        idle(3299);
        assertTrue(loading.isShowing());
        idle(1);
        assertFalse(loading.isShowing());
    }

    @Test
    public void loadedInterstitialAndVideoShowBehindTheLoadingDialog() {
        final AULController ads = setUpGame();
        // Each shown line ends with the ad unit id that FilterData holds, which ties each format
        // to its configured id.
        assertShownBehindTheLoadingDialog(ads::showInter, "interstitial shown: " + FilterData.getSring("idapppopup"));
        assertShownBehindTheLoadingDialog(ads::showVideo, "rewarded video shown: " + FilterData.getSring("idappvideo"));
    }

    @Test
    public void showsAskedForWithinTheDialogTimeLeaveNoDialogUp() {
        AULController ads = setUpGame();
        ads.showInter();
        idle(1000);
        // Asked for at 1000 ms, while the first dialog is still up; after 5000 ms in all, no
        // dialog may still be showing.
        ads.showVideo();
        idle(4000);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void interstitialAndVideoNotYetLoadedAskAgainAndFallBack() {
        game = Robolectric.buildActivity(IceGranny.class).setup().get();
        // Runs the looper up to the set-up alone: the loads that it asks for report back later.
        while (adLog("interstitial load").isEmpty()) {
            // Stepping one task at a time stops with exactly one interstitial load logged.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        game.aulController.showInter();
        // Showing an interstitial that isn't loaded logs a second load request.
        assertEquals(2, adLog("interstitial load").size());
        // Exactly one fallback ad is shown, from Unity or AppLovin; containsAll with a size of 1
        // accepts either.
        assertTrue(Arrays.asList("unity shown: video", "applovin shown").containsAll(adLog(" shown")));
        assertEquals(1, adLog(" shown").size());

        game.aulController.showVideo();
        // The video works the same way: a second load and one more fallback, two shown in all.
        assertEquals(2, adLog("rewarded video load").size());
        assertTrue(Arrays.asList("unity shown: video", "unity shown: rewardedVideo", "applovin shown")
                .containsAll(adLog(" shown")));
        assertEquals(2, adLog(" shown").size());
    }

    @Test
    public void unityShowsTheMatchingPlacementWhenReadyElseAppLovin() {
        AULController ads = setUpGame();
        // After set-up both placements are ready, so each call shows its own placement.
        ads.showUni(uniType.video);
        ads.showUni(uniType.rewardedVideo);
        UnityAds.initialize(game, "", null, false);
        // After UnityAds.initialize is called again, the expected list has this call fall back to
        // AppLovin.
        ads.showUni(uniType.video);
        assertEquals(Arrays.asList("unity shown: video", "unity shown: rewardedVideo", "applovin shown"),
                adLog(" shown"));
    }

    @Test
    public void appLovinLoadsInsteadOfShowingWhenNotReadyAndLoadsAgainAfterEachClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LovinSetting lovin = new LovinSetting(activity);
        lovin.showAd();
        assertEquals(2, adLog("applovin load").size());
        // Before the SDK is initialised, two loads are logged and nothing is shown.
        assertEquals(0, adLog(" shown").size());

        AppLovinSdk.initializeSdk(activity);
        lovin.showAd();
        lovin.showAd();
        assertEquals(Arrays.asList("applovin shown"), adLog(" shown"));
        // After initialisation, the first showAd finds no received ad and loads (third); the
        // second shows, and the close triggers the fourth load.
        assertEquals(4, adLog("applovin load").size());
    }

    @Test
    public void bannerShowsAtItsPositionReplacesTheLastOneAndHides() {
        AULController ads = setUpGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The banner container is expected as the content view's second child, after the
        // UnityPlayer.
        FrameLayout overlay = (FrameLayout) content.getChildAt(1);

        ads.showBanner(PositionBanner.TOP_LEFT);
        assertEquals(1, overlay.getChildCount());
        assertTrue(overlay.getChildAt(0) instanceof AdView);
        assertEquals(Gravity.LEFT | Gravity.TOP, ((FrameLayout.LayoutParams) overlay.getChildAt(0).getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        ads.showBanner(PositionBanner.BOTTOM_RIGHT);
        // Still one child, so a new banner replaces the old one instead of stacking on it.
        assertEquals(1, overlay.getChildCount());
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) overlay.getChildAt(0).getLayoutParams()).gravity);

        ads.hideBanner();
        assertEquals(View.GONE, overlay.getVisibility());
        // One banner load per showBanner call; hideBanner only hides the container.
        assertEquals(Arrays.asList("banner load: " + FilterData.getSring("idappbanner"),
                "banner load: " + FilterData.getSring("idappbanner")), adLog("banner load"));
    }

    @Test
    public void eachPositionHasItsGravityAndNullFallsBackToBottomCenter() {
        // Indexed by ordinal, so this array must follow PositionBanner's declaration order.
        int[] expected = {Gravity.CENTER | Gravity.TOP, Gravity.RIGHT | Gravity.TOP, Gravity.LEFT | Gravity.TOP,
                Gravity.CENTER | Gravity.BOTTOM, Gravity.RIGHT | Gravity.BOTTOM, Gravity.LEFT | Gravity.BOTTOM};
        for (PositionBanner position : PositionBanner.values()) {
            assertEquals(position.name(), expected[position.ordinal()], PositionBanner.convertToGravity(position));
        }
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, PositionBanner.convertToGravity(null));
    }
}
