/*
 * Exercises the app's house ads under Robolectric. Each test signs a new user in through TestApp,
 * runs the main looper until server replies and image loads arrive, then checks either what a tap
 * starts or what the ad singletons hold. storePage is the shared way to read a tap: it drains
 * every activity started so far, clicks, and reads the data of the next started intent.
 * Interstitial checks depend on the cooldown kept in AdManager, which screenAfterTheCooldown waits
 * out by moving the looper clock 18 seconds before each back press.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdManager;
import app.ads.AdManager2;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The app's own ads, from the ads list of the sign-in reply: house banners, the house image ad,
 * the local interstitial videos and the cooldown between interstitials.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    @Test
    public void bannersShowTheHouseAppsFromTheServerAndATapOpensTheirStorePages() throws Exception {
        ActivityMain main = TestApp.user("Hal", "hal.banner@example.com");
        ImageView drawerBanner = main.binding.navIconOne;
        // The banner is filled from a background reply, so the test waits for its drawable before
        // tapping; idleUntil gives up after 500 rounds of 20 ms, about ten seconds.
        TestApp.idleUntil("the drawer's banner image", () -> drawerBanner.getDrawable() != null);
        assertEquals("market://details?id=com.example.house.alpha", storePage(drawerBanner));

        // Each screen moves on to the next app of the list
        shadowOf(main).clickMenuItem(R.id.policy);
        // nextScreen passes over any interstitial the menu click started, so the intent built here
        // is the policy screen's own.
        ActivityPolicy policy = Robolectric.buildActivity(ActivityPolicy.class, TestApp.nextScreen(main)).setup().get();
        TestApp.idleUntil("the screen's banner image", () -> policy.binding.banner.getDrawable() != null);
        assertEquals("market://details?id=com.example.house.beta", storePage(policy.binding.banner));
    }

    @Test
    public void withoutAStoreAppATapOpensTheStorePageInTheBrowser() throws Exception {
        ActivityMain main = TestApp.user("Hal", "hal.browser@example.com");
        // Registers a browser activity that answers http VIEW intents, and no activity for the
        // store scheme.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        // With checking on, Robolectric refuses to start an intent that no registered activity
        // resolves, so the store-scheme link fails and only an http link can go through.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            assertEquals("http://play.google.com/store/apps/details?id=com.example.house.alpha", storePage(main.binding.navIconOne));
        } finally {
            // Turned off even when the assertion fails, so the check does not carry into the rest
            // of the run.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void theDrawersCountdownFillsItsAdSlotWithAHouseImageAd() throws Exception {
        ActivityMain main = TestApp.user("Hal", "hal.drawer@example.com");
        FrameLayout slot = main.drawerFragment.binding.adbar;
        // The slot is empty until the countdown ends.
        assertEquals(0, slot.getChildCount());

        // The countdown runs 5 seconds; the ad network's stand-in serves no native ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Expects exactly one child; the cast assumes it is an ImageView, and its drawable only
        // arrives after the image download.
        TestApp.idleUntil("the house image ad", () -> slot.getChildCount() == 1
                && ((ImageView) slot.getChildAt(0)).getDrawable() != null);
        // storePage clicks the child view itself, so the listener must sit on the image.
        assertEquals("market://details?id=com.example.house.delta", storePage(slot.getChildAt(0)));
    }

    @Test
    public void interstitialVideosAreDownloadedOnceAndABackPressShowsTheLocalOneUntilClosed() throws Exception {
        // A video listed first that cannot be saved (its folder is missing) does not stop the next one
        TestApp.server().ads.add(2, Map.of("package", "com.example.house.zeta", "logo", "promo/interstitial0.mp4", "int", 1));
        // Declared outside the try so they can still be used after the finally block has removed
        // the extra entry.
        ActivityMain main;
        AdManager2 config;
        // The server lives for the whole run, so the added entry is removed again whether or not
        // the wait succeeds.
        try {
            main = TestApp.user("Hal", "hal.video@example.com");
            config = AdManager2.getInstance();
            // In the interstitial list the added entry comes first and the server's own video
            // second, so the wait is on index 1; index 0 is expected to stay without a path.
            TestApp.idleUntil("the video download", () -> config.interstitialApps.get(1).getLocalPath() != null);
        } finally {
            // After this removal, the restart below finds the server's video at index 0.
            TestApp.server().ads.remove(2);
        }
        assertNull(config.interstitialApps.get(0).getLocalPath());
        // The saved file takes the served file's name, inside the app's private "Interstitial"
        // directory.
        File video = new File(main.getDir("Interstitial", Context.MODE_PRIVATE), "interstitial1.mp4");
        assertEquals(video.getPath(), config.interstitialApps.get(1).getLocalPath());
        // The saved bytes must match what the server serves at baseUrl plus the file name.
        try (java.io.InputStream served = new URL(config.baseUrl + "interstitial1.mp4").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(video.toPath()));
        }

        // The next start of the app keeps the file it has
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        // freshStart clears both ad singletons, so getInstance below returns a new manager built
        // from this start.
        TestApp.user("Hal", "hal.video@example.com");
        AdManager2 restarted = AdManager2.getInstance();
        // Once the path is set again, the three bytes written above, still unchanged, show that
        // the file was not downloaded a second time.
        TestApp.idleUntil("the video's path", () -> restarted.interstitialApps.get(0).getLocalPath() != null);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(video.toPath()));

        Intent shown = null;
        // Allows for back presses that start nothing; each round waits out the cooldown first, so
        // an earlier ad cannot block the next one.
        for (int i = 0; i < 200 && shown == null; i++) {
            Activity screen = screenAfterTheCooldown();
            screen.onBackPressed();
            // Read from the screen's own shadow, because onBackPressed starts the interstitial
            // from that activity.
            shown = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("no interstitial after 200 back presses", shown);
        assertEquals(AdsInterstitial.class.getName(), shown.getComponent().getClassName());
        // Builds the interstitial from the started intent so that its tap and its close button can
        // be checked.
        AdsInterstitial ad = Robolectric.buildActivity(AdsInterstitial.class, shown).setup().get();
        assertEquals("market://details?id=com.example.house.gamma", storePage(ad.imageView));
        ad.closeButton.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void theCooldownKeepsTheNextInterstitialAwayForEighteenSeconds() throws Exception {
        TestApp.user("Hal", "hal.cooldown@example.com");
        AdManager ads = AdManager.getInstance();
        // Presses back until an interstitial starts the cooldown, which turns cooldownOver false;
        // capped at 100 tries.
        for (int i = 0; i < 100 && ads.cooldownOver; i++) {
            screenAfterTheCooldown().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every ad shown starts the cooldown anew, so an unchanged timer means nothing was shown
        assertFalse("no interstitial after 100 back presses", ads.cooldownOver);
        // Keeps the running timer; a different object later means a new interstitial was shown.
        CountDownTimer first = ads.cooldownTimer;
        forgetStartedScreens();
        // One second short of the 18-second cooldown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        // Eight presses inside that last second: none may start a screen or replace the timer.
        for (int i = 0; i < 8; i++) {
            Activity screen = Robolectric.buildActivity(ActivityPolicy.class).setup().get();
            screen.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertSame(first, ads.cooldownTimer);
        }
        // 17 + 1 = 18 seconds, so the cooldown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A replaced timer is the sign that an interstitial was shown again.
        for (int i = 0; i < 50 && ads.cooldownTimer == first; i++) {
            Robolectric.buildActivity(ActivityPolicy.class).setup().get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no interstitial once the cooldown ended", ads.cooldownTimer != first);
    }

    @Test
    public void interstitialsAskedForByTheDailyRewardsRepliesStillReopenTheGate() throws Exception {
        TestApp.user("Hal", "hal.daily@example.com");
        ActivityDaily daily = Robolectric.buildActivity(ActivityDaily.class).setup().get();
        // The first reply pays the reward, the others refuse it; each asks for an interstitial
        for (int i = 0; i < 10; i++) {
            // Remembers the previous dialog so that the wait below only ends on a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            daily.binding.getButton.performClick();
            // Requires a title, because the loader is also a dialog but has none.
            TestApp.idleUntil("the daily reward's reply", () -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
            // One more pass runs any work the reply posted after it showed its dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 18 seconds after the tenth reply the gate must be open; if any request left it shut,
        // cooldownOver stays false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertTrue(AdManager.getInstance().cooldownOver);
    }

    /** A new screen, opened once the cooldown of any earlier interstitial has ended. */
    private static Activity screenAfterTheCooldown() {
        Activity screen = Robolectric.buildActivity(ActivityPolicy.class).setup().get();
        // 18 seconds lets any cooldown started by an earlier test step run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        // the screen's own start may have shown one
        forgetStartedScreens();
        return screen;
    }

    /** The page the view's tap opens. */
    private static String storePage(View view) {
        // Drains earlier starts so the intent read below is the one this click started.
        forgetStartedScreens();
        view.performClick();
        // Reads from the application's shadow, which records starts from any activity; if nothing
        // started, or the intent carries no data, an exception ends the test.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString();
    }

    /** Forgets the screens started so far. */
    private static void forgetStartedScreens() {
        // Each call removes one queued intent, so the loop stops once the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // one more
        }
    }
}
