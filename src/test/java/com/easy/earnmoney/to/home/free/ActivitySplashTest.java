/*
 * Tests the choices the splash screen makes at start-up. TestApp.freshStart resets the app as the
 * given device and returns the server. The splash then reaches the home screen through stored
 * credentials or a device the server knows, reaches sign-in for an unknown device, shows the
 * server's refusal message, asks for an update when the server reports a newer version, or shows
 * an error when its settings cannot be read. Each test reads either the next started intent or the
 * dialog found by its title.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void signsInWithTheStoredEmailAndPasswordOnAnotherDevice() throws Exception {
        // Eve's account id is kept to check that the new phone signs in as the same account.
        String id = TestApp.signUp("Eve", "eve.splash@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        // The new device id is one the server has no account for.
        TestApp.freshStart("eve-new-phone");
        MyApplication.setEmail("eve.splash@example.com");
        MyApplication.setPassword("secret1");

        Intent next = TestApp.nextScreen(Robolectric.buildActivity(ActivitySplash.class).setup().get());

        // The new phone has no account of its own: only the stored credentials sign it in
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        // Being signed in as Eve proves that the stored email and password were used.
        assertEquals(id, MyApplication.getId());
    }

    @Test
    public void aStoredPasswordTheServerRefusesShowsItsMessage() throws Exception {
        TestApp.signUp("Fay", "fay.splash@example.com", "secret1", "NULL");
        TestApp.freshStart("fay-new-phone");
        MyApplication.setEmail("fay.splash@example.com");
        // The stored password differs from the one Eve's account was created with.
        MyApplication.setPassword("changed1");

        Robolectric.buildActivity(ActivitySplash.class).setup();

        // The message shown is the server's own refusal text.
        assertEquals("Wrong email or password!", TestApp.text(TestApp.dialog("Sorry!"), R.id.message));
    }

    @Test
    public void signsInAndLogsTheDeviceInWithTheSettingsFromTheBucket() throws Exception {
        String id = TestApp.signUp("Ann", "ann.splash@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        // With no stored credentials, only the server recognising this device can sign Ann in.
        TestApp.freshStart("device-ann.splash@example.com");

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = TestApp.nextScreen(splash);

        // Reaching the home screen as Ann, with her id and name loaded, shows that the device
        // sign-in filled in the user's data.
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertEquals(id, MyApplication.getId());
        assertEquals("Ann", MyApplication.getName());
        // The reply's thread starts the next screen and then finishes the splash
        TestApp.idleUntil("the splash to finish", splash::isFinishing);
    }

    @Test
    public void aNewDeviceReachesTheSignInScreen() throws Exception {
        // A device the server has never seen gets no sign-in, so the splash falls through to the
        // sign-in screen.
        TestApp.freshStart("device-never-seen");

        Intent next = TestApp.nextScreen(Robolectric.buildActivity(ActivitySplash.class).setup().get());

        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewerVersionAsksForTheUpdateAndOnlyAnUnforcedOneLetsTheUserGoOnLater() throws Exception {
        // A server version newer than the app's makes the splash show the New Version dialog; the
        // finally block puts both update fields back.
        RewardServer server = TestApp.freshStart("device-update");
        server.versionName = "1.1";
        try {
            ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            Dialog dialog = TestApp.dialog("New Version");
            // Because the update is not forced, cancelling lets start-up go on to the sign-in
            // screen.
            dialog.findViewById(R.id.cancel).performClick();
            assertEquals(ActivityLogin.class.getName(), TestApp.nextScreen(splash).getComponent().getClassName());
            assertFalse(dialog.isShowing());

            // A forced update is checked on a fresh start of the same device, so the new server
            // answer is read.
            server.forcefully = true;
            TestApp.freshStart("device-update");
            splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            dialog = TestApp.dialog("New Version");
            // A forced update hides the cancel button, so the only way forward is the store.
            assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
            // Accepting opens the store page and finishes the splash.
            dialog.findViewById(R.id.signup).performClick();
            assertEquals("market://details?id=" + splash.getPackageName(), TestApp.nextScreen(splash).getDataString());
            assertTrue(splash.isFinishing());
        } finally {
            server.versionName = "1.0";
            server.forcefully = false;
        }
    }

    @Test
    public void withoutTheSettingsInTheBucketTheSplashReportsAnErrorAndCloses() throws Exception {
        TestApp.freshStart("device-none");
        // Pointing the storage.bucket property at a directory without the settings makes start-up
        // fail.
        System.setProperty("storage.bucket", "target/no-bucket");

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog dialog = TestApp.dialog("Error!");
        dialog.findViewById(R.id.ok).performClick();

        // Pressing OK on the error dialog closes the splash.
        assertTrue(splash.isFinishing());
    }
}
