/*
 * Covers the rewarded-video path from the home screen's scratch tile and from the wheel. Each test
 * enters an offer, runs the main looper and its clock until the reward reply brings up a titled
 * dialog, then checks the text, the stored diamonds and that the loader is hidden. The tests
 * change shared state: the server's videoAd, the UnityAds ready state, the mobile network info and
 * AdKeys.videoAdRewardKey. Each change is put back in a finally block or right after use, because
 * the server and AdKeys last for the whole run. watchFromTheScratchTile is the common entry, and
 * it ends one second in, when the first try has run.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ads.AdKeys;

import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    @Test
    public void aVideoWatchedFromTheScratchTileCreditsTheVideoDiamonds() throws Exception {
        RewardServer server = TestApp.server();
        // Three instead of the usual two, so the credit can be traced to this value; the finally
        // block sets it back to 2.
        server.videoAd = 3;
        try {
            ActivityMain main = TestApp.user("Oli", "oli.video@example.com");
            // A video skipped before its end asks for nothing
            main.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
            assertFalse(main.progressHelper.dialog.isShowing());

            watchFromTheScratchTile(main);
            Dialog dialog = TestApp.dialog("Congratulations!");

            assertEquals("You got 3 Diamonds for watching video ads!", TestApp.text(dialog, R.id.message));
            assertEquals(3, MyApplication.getDiamond());
            assertFalse(main.progressHelper.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
            // After OK, the drawer's diamond count reads the 3 credited.
            assertEquals("3", main.binding.navTitleSix.getText().toString());
            assertEquals("0", main.binding.navLabelOne.getText().toString());
        } finally {
            server.videoAd = 2;
        }
    }

    @Test
    public void whenNoAdGetsReadyInTheTriesNoVideoIsAvailable() throws Exception {
        ActivityMain main = TestApp.user("Pia", "pia.video@example.com");
        // Resets UnityAds so that no ad reports ready during the tries; the finally block
        // initializes it again with main as listener, for the tests that follow.
        UnityAds.reset();
        try {
            watchFromTheScratchTile(main);
            // One more second for each try after the first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            Dialog dialog = TestApp.dialog("Sorry!");

            assertEquals("No video available. Please try again!", TestApp.text(dialog, R.id.message));
            // The test expects eight tries before the app shows the "no video" dialog.
            assertEquals(8, main.adAttempts);
            assertFalse(main.progressHelper.dialog.isShowing());
            assertEquals(0, MyApplication.getDiamond());
        } finally {
            UnityAds.initialize(main, "YOUR_UNITY_GAME_ID", main, false);
        }
    }

    @Test
    public void offlineUnreachableOrRefusedTheRewardShowsWhy() throws Exception {
        // The id is kept so the account can be deleted from the server later.
        String id = TestApp.signUp("Quin", "quin.video@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        ActivityMain main = TestApp.signIn("quin.video@example.com", "secret1");

        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        // Saves the real mobile network info so it can be restored after the offline check.
        NetworkInfo mobile = network.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Reports the mobile network as disconnected, which drives the no-connection message.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        watchFromTheScratchTile(main);
        Dialog dialog = TestApp.dialog("Error!");
        assertEquals("Please check your internet connection!", TestApp.text(dialog, R.id.message));
        assertFalse(main.progressHelper.dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);

        String url = AdKeys.videoAdRewardKey;
        // A port that refuses connections gives the generic error; the URL is restored in the
        // finally block.
        AdKeys.videoAdRewardKey = TestApp.closedPort();
        try {
            watchFromTheScratchTile(main);
            dialog = TestApp.dialog("Error!");
            assertEquals("Some error, please try again!", TestApp.text(dialog, R.id.message));
            assertFalse(main.progressHelper.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
        } finally {
            AdKeys.videoAdRewardKey = url;
        }

        // The account is deleted from another phone
        assertEquals(1, TestApp.post("pddel", "id=" + id).getInt("success"));
        watchFromTheScratchTile(main);
        dialog = TestApp.dialog("Sorry!");
        assertEquals("User not found!", TestApp.text(dialog, R.id.message));
        // None of the refused or failed attempts credited diamonds.
        assertEquals(0, MyApplication.getDiamond());
    }

    @Test
    public void aVideoWatchedFromTheWheelIsCreditedThroughItsMessage() throws Exception {
        ActivityMain main = TestApp.user("Rae", "rae.video@example.com");
        main.binding.navLayoutEleven.performClick();
        // nextScreen skips any interstitial started on the way, so the intent opens the wheel.
        Intent spin = TestApp.nextScreen(main);
        ActivityWheel wheel = Robolectric.buildActivity(ActivityWheel.class, spin).setup().get();

        wheel.binding.giftIcon.performClick();
        TestApp.dialog("Watch Ad!").findViewById(R.id.ok).performClick();
        // One second lets the first ad try run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = TestApp.dialog("Congratulations!");

        assertEquals("You got 2 Diamonds for watching video ads!\nEnjoy the spin!!!", TestApp.text(dialog, R.id.message));
        // 2 is the server's default videoAd, restored by the first test.
        assertEquals(2, MyApplication.getDiamond());
    }

    /** A user with no diamonds taps the scratch tile, then the offer's "Watch Video Ad". */
    private static void watchFromTheScratchTile(ActivityMain main) {
        main.binding.navLayoutTen.performClick();
        // Runs the tap's posted work so the video offer dialog can show.
        shadowOf(Looper.getMainLooper()).idle();
        // With no diamonds, the tile opens the video offer instead of a scratch card.
        assertTrue(main.videoDialog.isShowing());
        main.watchLayout.performClick();
        // Tapping "Watch Video Ad" must close the offer before the countdown starts.
        assertFalse(main.videoDialog.isShowing());
        // The first try comes when the one-second countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
