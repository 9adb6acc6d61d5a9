/*
 * Robolectric tests of the daily-reward screen, opened from the home screen's daily tile. The
 * amount shown and credited comes from the daily field of the test RewardServer. A second claim by
 * the same user gets the server's refusal, and pointing the daily URL at a closed port gives the
 * error dialog. Each path ends with OK on its dialog finishing the screen.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;

import app.ads.AdKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityDailyTest {

    @Test
    public void theClaimCreditsTheDailyDiamondsOfTheConfig() throws Exception {
        RewardServer server = TestApp.server();
        // The daily reward goes up to 7. The finally sets it back to 5, so other tests using the
        // same server from TestApp.server see the value they expect.
        server.daily = 7;
        try {
            ActivityDaily daily = openDaily(TestApp.user("Dee", "dee.daily@example.com"));
            // The configured 7 already appears in the screen's text before any claim is made.
            assertEquals("7 Diamonds\nfor daily Login.\nCome Daily and get Reward Diamonds", daily.binding.text.getText().toString());

            daily.binding.getButton.performClick();
            Dialog dialog = TestApp.dialog("Congratulations!");

            assertEquals("You got 7 Diamonds for daily reward! Get back touch everyday for daily reward!", TestApp.text(dialog, R.id.message));
            // The diamond balance equals the 7 just credited.
            assertEquals(7, MyApplication.getDiamond());
            dialog.findViewById(R.id.ok).performClick();
            assertTrue(daily.isFinishing());
        } finally {
            server.daily = 5;
        }
    }

    @Test
    public void aSecondClaimShowsTheServersRefusalAndAnUnreachableServerAnError() throws Exception {
        ActivityMain main = TestApp.user("Dan", "dan.daily@example.com");
        ActivityDaily daily = openDaily(main);
        daily.binding.getButton.performClick();
        TestApp.dialog("Congratulations!").findViewById(R.id.ok).performClick();
        // The balance after the first claim is kept to prove the refused second claim added
        // nothing.
        int diamonds = MyApplication.getDiamond();

        daily = openDaily(main);
        daily.binding.getButton.performClick();
        Dialog dialog = TestApp.dialog("Sorry!");
        assertEquals("You already got today's daily reward! Come back tomorrow.", TestApp.text(dialog, R.id.message));
        assertEquals(diamonds, MyApplication.getDiamond());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(daily.isFinishing());

        String url = AdKeys.dailyRewardKey;
        // Only the daily URL is redirected to a closed port. AdKeys is static, so the finally
        // restores it.
        AdKeys.dailyRewardKey = TestApp.closedPort();
        try {
            daily = openDaily(main);
            daily.binding.getButton.performClick();
            dialog = TestApp.dialog("Error!");
            assertEquals("Some error, please try again!", TestApp.text(dialog, R.id.message));
            // The loader is dismissed on failure, leaving only the error dialog open.
            assertFalse(daily.loader.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
            assertTrue(daily.isFinishing());
        } finally {
            AdKeys.dailyRewardKey = url;
        }
    }

    /** Taps the home screen's daily tile and opens the screen it asks for. */
    private static ActivityDaily openDaily(ActivityMain main) throws Exception {
        // navLayoutTwo is the daily tile, and open builds the screen that the click's intent asked
        // for.
        main.binding.navLayoutTwo.performClick();
        return TestApp.open(main, ActivityDaily.class);
    }
}
