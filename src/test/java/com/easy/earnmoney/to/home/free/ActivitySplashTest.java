package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void signsInAndLogsTheDeviceInWithTheSettingsFromTheBucket() throws Exception {
        String id = TestApp.signUp("Ann", "ann.splash@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        TestApp.freshStart("device-ann.splash@example.com");

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = TestApp.nextScreen(splash);

        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertEquals(id, MyApplication.getId());
        assertEquals("Ann", MyApplication.getName());
        // The reply's thread starts the next screen and then finishes the splash
        TestApp.idleUntil("the splash to finish", splash::isFinishing);
    }

    @Test
    public void withoutTheSettingsInTheBucketTheSplashReportsAnErrorAndCloses() throws Exception {
        TestApp.freshStart("device-none");
        System.setProperty("storage.bucket", "target/no-bucket");

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog dialog = TestApp.dialog("Error!");
        dialog.findViewById(R.id.ok).performClick();

        assertTrue(splash.isFinishing());
    }
}
