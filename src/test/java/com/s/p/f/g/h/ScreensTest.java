/*
 * Checks the intro and purchase screens against a BillingProcessor that answers from the sets
 * markBoughtForTest fills. Those sets are static and live across tests, so backToUnpaid clears
 * them after each test. Views are found by exact text through a depth-first search of the content
 * view.
 */
package com.s.p.f.g.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.icescreamspongebob.grannyspongebobchapter.grancebob2020.IceGranny;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void backToUnpaid() {
        // Without this, a product marked bought in one test would still read as bought in the
        // next.
        BillingProcessor.clearBoughtForTest();
    }

    /** The TextView on the activity's screen that shows text, or null. */
    private static TextView onScreen(Activity activity, String text) {
        return find(activity.findViewById(android.R.id.content), text);
    }

    private static TextView find(View view, String text) {
        // Compares the exact text and returns the first match depth-first, so with two views of
        // the same text the earlier one wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Checking instanceof in the loop condition makes non-group views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the intro screen and gives the activity that it starts. */
    private static String tapIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.rootView.performClick();
        assertTrue(intro.isFinishing());
        // Reads the intent the tapped intro started and gives the target's class name.
        return shadowOf(intro).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void introShowsTapToPlayInTheBundledFontAndIgnoresBack() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        TextView play = onScreen(intro, "Tap to Play");
        assertNotNull(play);
        // Proves a typeface other than the default was set, not which one.
        assertNotSame(Typeface.DEFAULT, play.getTypeface());
        int color = play.getCurrentTextColor();
        // Either colour is accepted.
        assertTrue(color == Color.RED || color == Color.BLACK);

        intro.onBackPressed();
        // Back does not finish the intro.
        assertFalse(intro.isFinishing());
    }

    @Test
    public void introTapGoesToTheGameOnlyWhenEitherProductIsBought() {
        // With neither product bought, the tap leads to the purchase screen.
        assertEquals(NAVActivity.class.getName(), tapIntro());
        BillingProcessor.markBoughtForTest(Config.PRODUCT_ID_IAP, false);
        assertEquals(IceGranny.class.getName(), tapIntro());
        // Cleared, so only the second product counts in the next check.
        BillingProcessor.clearBoughtForTest();
        BillingProcessor.markBoughtForTest(Config.PRODUCT_ID_IAP_2, false);
        assertEquals(IceGranny.class.getName(), tapIntro());
    }

    @Test
    public void purchaseScreenButtonsBuyTheirOwnProductAndUnpaidEndsInBuyError() {
        BillingProcessor.markBoughtForTest(Config.PRODUCT_ID_IAP, false);
        NAVActivity nav = Robolectric.buildActivity(NAVActivity.class).setup().get();
        onScreen(nav, "Try").performClick();
        // With only the first product bought, the purchase BillingProcessor answers for the Try
        // button fails with its error, which shows this toast.
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        assertFalse(nav.isPurchased);
        // BillingProcessor answers inside purchase, so isPurchased can be checked right after the
        // click.
        onScreen(nav, "Buy").performClick();
        assertTrue(nav.isPurchased);

        BillingProcessor.clearBoughtForTest();
        BillingProcessor.markBoughtForTest(Config.PRODUCT_ID_IAP_2, false);
        nav = Robolectric.buildActivity(NAVActivity.class).setup().get();
        onScreen(nav, "Buy").performClick();
        // The roles swap: now Buy fails and Try succeeds.
        assertFalse(nav.isPurchased);
        onScreen(nav, "Try").performClick();
        assertTrue(nav.isPurchased);
    }

    @Test
    public void subscriptionsGoThroughTheSubscriptionCalls() {
        BillingProcessor.markBoughtForTest("sub.monthly", true);
        NAVActivity nav = Robolectric.buildActivity(NAVActivity.class).setup().get();
        assertTrue(nav.checkPaySUB("sub.monthly"));
        // Subscriptions live in their own set, so the same id reads as not bought as a product.
        assertFalse(nav.checkPayIAP("sub.monthly"));
        nav.paymentIAP("sub.monthly");
        assertFalse(nav.isPurchased);
        nav.paymentSUB("sub.monthly");
        assertTrue(nav.isPurchased);
    }
}
