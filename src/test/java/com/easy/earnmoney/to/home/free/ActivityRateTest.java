/*
 * Tests ActivityRate by starting it directly. Its action button opens the store page for the app's
 * package and posts the rate reward, and the reply picks the dialog: Congratulations with the
 * credit the first time, Sorry on a repeat, and Error when the reward URL points at a closed port.
 * In every case, the dialog's OK finishes the screen. The second test also makes the market link
 * unresolvable, so that the web page is the one opened.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ads.AdKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rate job; the home screen hides its tile, so the screen is started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRateTest {

    /**
     * The package name the store URLs are built from.
     */
    static final String PACKAGE = "com.easy.earnmoney.to.home.free";

    @Test
    public void rateOpensTheStorePageAndTheServerCreditsTheRewardOnce() throws Exception {
        TestApp.user("Rae", "rae.rate@example.com");
        // The balance is read before rating so that the reward can be checked as a difference of
        // exactly server.rate.
        int diamonds = MyApplication.getDiamond();
        ActivityRate rate = Robolectric.buildActivity(ActivityRate.class).setup().get();
        assertEquals("Rate this app 5 star\nand get 10 Diamonds", rate.binding.titleView.getText().toString());

        rate.binding.actionButton.performClick();
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(rate).getNextStartedActivity().getData());
        Dialog dialog = TestApp.dialog("Congratulations!");
        assertEquals("You got 10 Diamonds for rating this app! Thank you for your support!", TestApp.text(dialog, R.id.message));
        // The credit is exactly server.rate, added to whatever balance the user had.
        assertEquals(diamonds + TestApp.server().rate, MyApplication.getDiamond());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(rate.isFinishing());

        ActivityRate again = Robolectric.buildActivity(ActivityRate.class).setup().get();
        again.binding.actionButton.performClick();
        dialog = TestApp.dialog("Sorry!");
        assertEquals("You already got the rate reward!", TestApp.text(dialog, R.id.message));
        // The balance is unchanged after the second attempt, which shows the server pays the
        // reward only once per user.
        assertEquals(diamonds + TestApp.server().rate, MyApplication.getDiamond());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withNoStoreAppTheWebPageOpensAndAnUnreachableServerEndsInTheErrorDialog() throws Exception {
        TestApp.user("Rae", "rae.nostore@example.com");
        // A phone without the store app: only a browser handles the page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // The key is saved so the finally block can restore it for other tests.
        String rateRewardKey = AdKeys.rateRewardKey;
        // Pointing the reward request at a closed port makes it fail, which drives the screen into
        // its error dialog.
        AdKeys.rateRewardKey = TestApp.closedPort();
        try {
            ActivityRate rate = Robolectric.buildActivity(ActivityRate.class).setup().get();
            rate.binding.actionButton.performClick();
            // The started intent carries the http store page, the fallback taken when the market
            // link has no handler.
            assertEquals(web.getData(), shadowOf(rate).getNextStartedActivity().getData());
            Dialog dialog = TestApp.dialog("Error!");
            assertEquals("Some error, please try again!", TestApp.text(dialog, R.id.message));
            dialog.findViewById(R.id.ok).performClick();
            assertTrue(rate.isFinishing());
        } finally {
            AdKeys.rateRewardKey = rateRewardKey;
        }
    }
}
