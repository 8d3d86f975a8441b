/*
 * Checks that the game activity puts UnityPlayer first in its content, passes its lifecycle to the
 * rewarded video, and holds its ad requests back about three seconds, sending them with
 * FilterData's ids. It reuses AULControllerTest's log and clock helpers.
 */
package com.icescreamspongebob.grannyspongebobchapter.grancebob2020;

import static com.d.x.z.s.AULControllerTest.adLog;
import static com.d.x.z.s.AULControllerTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.reading.datads.FilterData;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IceGrannyTest {
    @Test
    public void gameShowsTheEngineAndForwardsItsLifecycleToTheAds() {
        ActivityController<IceGranny> game = Robolectric.buildActivity(IceGranny.class).setup();
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);

        idle(3000);
        // setup already resumed the activity before the 3 s set-up, so the video logs no resume
        // until this explicit one, and stop logs nothing.
        game.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("rewarded video load: " + FilterData.getSring("idappvideo"), "rewarded video pause", "rewarded video resume", "rewarded video pause",
                "rewarded video destroy"), adLog("rewarded video "));
    }

    @Test
    public void adsAreRequestedThreeSecondsAfterStartWithTheIdsFromFilterData() {
        IceGranny game = Robolectric.buildActivity(IceGranny.class).setup().get();
        game.aulController.showInter();
        game.aulController.showVideo();
        game.aulController.showApplocvin();
        idle(500);
        // At 500 ms, nothing is logged; the shows asked for earlier leave no line at all.
        assertEquals(0, adLog("").size());
        idle(2000);
        // At 2500 ms, only the mobile-ads initialise has run.
        assertEquals(Arrays.asList("mobile ads initialize: " + FilterData.getSring("idapp")), adLog(""));

        idle(1000);
        // By 3500 ms, the loads follow in this fixed order.
        assertEquals(Arrays.asList(
                "mobile ads initialize: " + FilterData.getSring("idapp"),
                "interstitial load: " + FilterData.getSring("idapppopup"),
                "rewarded video load: " + FilterData.getSring("idappvideo"),
                "unity initialize: " + FilterData.getSring("idunity"),
                "applovin load"), adLog(""));

        // Once loaded, the same call does show the ad.
        game.aulController.showInter();
        idle(4000);
        assertEquals(Arrays.asList("interstitial shown: " + FilterData.getSring("idapppopup")),
                adLog("interstitial shown"));
    }
}
