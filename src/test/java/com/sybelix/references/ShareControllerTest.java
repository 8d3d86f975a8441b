/*
 * Saves four ad-pacing values through ShareController with the Robolectric application context and
 * reads them back. It first checks what the getters return when nothing was saved.
 */
package com.sybelix.references;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareControllerTest {
    @Test
    public void savedPacingValuesComeBackAndDefaultsStandWhenNothingWasSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved, first-run time and daily count are 0.
        assertEquals(0, ShareController.gettimeFistrun(context));
        assertEquals(0, ShareController.getcountshowadmobDay(context));
        // The day and month getters return the caller's default until a value is saved.
        assertEquals(12, ShareController.getDaycurrentPauseAdmob(context, 12));
        assertEquals(5, ShareController.getMonthcurrentPauseAdmob(context, 5));

        // This value exceeds the int range (2147483647), so it only comes back whole if stored as
        // a long.
        ShareController.savetimeFistrun(context, 1765500000000L);
        ShareController.savecountshowadmobDay(context, 4);
        ShareController.saveDaycurrentPauseAdmob(context, 21);
        ShareController.saveMonthcurrentPauseAdmob(context, 11);
        assertEquals(1765500000000L, ShareController.gettimeFistrun(context));
        assertEquals(4, ShareController.getcountshowadmobDay(context));
        // Once a value is saved, the default argument no longer matters.
        assertEquals(21, ShareController.getDaycurrentPauseAdmob(context, 12));
        assertEquals(11, ShareController.getMonthcurrentPauseAdmob(context, 5));
    }
}
