package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;

import app.ads.AdKeys;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityDailyTest {

    @Test
    public void theClaimCreditsTheDailyDiamondsOfTheConfig() throws Exception {
        RewardServer server = TestApp.server();
        server.daily = 7;
        try {
            TestApp.signUp("Dee", "dee.daily@example.com", "secret1", "NULL");
            ActivityDaily daily = openDaily(TestApp.signIn("dee.daily@example.com", "secret1"));
            assertEquals("7 Diamonds\nfor daily Login.\nCome Daily and get Reward Diamonds", daily.binding.text.getText().toString());

            daily.binding.getButton.performClick();
            Dialog dialog = dialog("Congratulations!");

            assertEquals("You got 7 Diamonds for daily reward! Get back touch everyday for daily reward!", TestApp.text(dialog, R.id.message));
            assertEquals(7, MyApplication.getDiamond());
            dialog.findViewById(R.id.ok).performClick();
            assertTrue(daily.isFinishing());
        } finally {
            server.daily = 5;
        }
    }

    @Test
    public void aSecondClaimShowsTheServersRefusalAndAnUnreachableServerAnError() throws Exception {
        TestApp.signUp("Dan", "dan.daily@example.com", "secret1", "NULL");
        ActivityMain main = TestApp.signIn("dan.daily@example.com", "secret1");
        ActivityDaily daily = openDaily(main);
        daily.binding.getButton.performClick();
        dialog("Congratulations!").findViewById(R.id.ok).performClick();
        int diamonds = MyApplication.getDiamond();

        daily = openDaily(main);
        daily.binding.getButton.performClick();
        Dialog dialog = dialog("Sorry!");
        assertEquals("You already got today's daily reward! Come back tomorrow.", TestApp.text(dialog, R.id.message));
        assertEquals(diamonds, MyApplication.getDiamond());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(daily.isFinishing());

        String url = AdKeys.dartKey;
        try (ServerSocket closed = new ServerSocket(0)) {
            AdKeys.dartKey = "http://127.0.0.1:" + closed.getLocalPort() + "/api/pddar";
        }
        try {
            daily = openDaily(main);
            daily.binding.getButton.performClick();
            dialog = dialog("Error!");
            assertEquals("Some error, please try again!", TestApp.text(dialog, R.id.message));
            assertFalse(daily.loader.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
            assertTrue(daily.isFinishing());
        } finally {
            AdKeys.dartKey = url;
        }
    }

    /** Taps the home screen's daily tile and opens the screen it asks for. */
    private static ActivityDaily openDaily(ActivityMain main) throws Exception {
        main.binding.navLayoutTwo.performClick();
        Intent next = TestApp.nextScreen(main);
        assertEquals(ActivityDaily.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityDaily.class, next).setup().get();
    }

    /**
     * TestApp.dialog, waiting past the loader (a dialog with no title) that shows until the
     * reply comes.
     */
    private static Dialog dialog(String title) throws InterruptedException {
        TestApp.idleUntil("a dialog titled " + title, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && title.equals(TestApp.text(ShadowDialog.getLatestDialog(), R.id.title)));
        return ShadowDialog.getLatestDialog();
    }
}
