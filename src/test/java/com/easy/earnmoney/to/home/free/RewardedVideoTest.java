package com.easy.earnmoney.to.home.free;

import static java.nio.charset.StandardCharsets.UTF_8;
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

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    @Test
    public void aVideoWatchedFromTheScratchTileCreditsTheVideoDiamonds() throws Exception {
        RewardServer server = TestApp.server();
        server.videoAd = 3;
        try {
            TestApp.signUp("Oli", "oli.video@example.com", "secret1", "NULL");
            ActivityMain main = TestApp.signIn("oli.video@example.com", "secret1");

            watchFromTheScratchTile(main);
            Dialog dialog = dialog("Congratulations!");

            assertEquals("You got 3 Diamonds for watching video ads!", TestApp.text(dialog, R.id.message));
            assertEquals(3, MyApplication.getDiamond());
            assertFalse(main.progressHelper.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
            assertEquals("3", main.binding.navTitleSix.getText().toString());
            assertEquals("0", main.binding.navLabelOne.getText().toString());
        } finally {
            server.videoAd = 2;
        }
    }

    @Test
    public void whenNoAdGetsReadyInTheTriesNoVideoIsAvailable() throws Exception {
        TestApp.signUp("Pia", "pia.video@example.com", "secret1", "NULL");
        ActivityMain main = TestApp.signIn("pia.video@example.com", "secret1");
        UnityAds.reset();
        try {
            watchFromTheScratchTile(main);
            // One more second for each try after the first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            Dialog dialog = dialog("Sorry!");

            assertEquals("No video available. Please try again!", TestApp.text(dialog, R.id.message));
            assertEquals(8, main.adAttempts);
            assertFalse(main.progressHelper.dialog.isShowing());
            assertEquals(0, MyApplication.getDiamond());
        } finally {
            UnityAds.initialize(main, "YOUR_UNITY_GAME_ID", main, false);
        }
    }

    @Test
    public void offlineUnreachableOrRefusedTheRewardShowsWhy() throws Exception {
        String id = TestApp.signUp("Quin", "quin.video@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        ActivityMain main = TestApp.signIn("quin.video@example.com", "secret1");

        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = network.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        watchFromTheScratchTile(main);
        Dialog dialog = dialog("Error!");
        assertEquals("Please check your internet connection!", TestApp.text(dialog, R.id.message));
        assertFalse(main.progressHelper.dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);

        String url = AdKeys.upgradeKey;
        try (ServerSocket closed = new ServerSocket(0)) {
            AdKeys.upgradeKey = "http://127.0.0.1:" + closed.getLocalPort() + "/api/pdvar";
        }
        try {
            watchFromTheScratchTile(main);
            dialog = dialog("Error!");
            assertEquals("Some error, please try again!", TestApp.text(dialog, R.id.message));
            assertFalse(main.progressHelper.dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
        } finally {
            AdKeys.upgradeKey = url;
        }

        // The account is deleted from another phone
        post("pddel", id);
        watchFromTheScratchTile(main);
        dialog = dialog("Sorry!");
        assertEquals("User not found!", TestApp.text(dialog, R.id.message));
        assertEquals(0, MyApplication.getDiamond());
    }

    @Test
    public void aVideoWatchedFromTheWheelIsCreditedThroughItsMessage() throws Exception {
        TestApp.signUp("Rae", "rae.video@example.com", "secret1", "NULL");
        ActivityMain main = TestApp.signIn("rae.video@example.com", "secret1");
        main.binding.navLayoutEleven.performClick();
        Intent spin = TestApp.nextScreen(main);
        ActivityWheel wheel = Robolectric.buildActivity(ActivityWheel.class, spin).setup().get();

        wheel.binding.giftIcon.performClick();
        dialog("Watch Ad!").findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = dialog("Congratulations!");

        assertEquals("You got 2 Diamonds for watching video ads!\nEnjoy the spin!!!", TestApp.text(dialog, R.id.message));
        assertEquals(2, MyApplication.getDiamond());
    }

    /** A user with no diamonds taps the scratch tile, then the offer's "Watch Video Ad". */
    private static void watchFromTheScratchTile(ActivityMain main) {
        main.binding.navLayoutTen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.videoDialog.isShowing());
        main.watchLayout.performClick();
        assertFalse(main.videoDialog.isShowing());
        // The first try comes when the one-second countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Posts a user's request to the server as another phone would. */
    private static void post(String endpoint, String id) throws Exception {
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(new File(TestApp.bucket, "data.json").toPath()), UTF_8));
        HttpURLConnection post = (HttpURLConnection) new URL(settings.getString("prefix") + endpoint).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("id=" + TestApp.enc(id) + "&apiKey=" + TestApp.enc(settings.getString("apiKey"))).getBytes(UTF_8));
        }
        assertEquals(1, new JSONObject(new String(post.getInputStream().readAllBytes(), UTF_8)).getInt("success"));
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
