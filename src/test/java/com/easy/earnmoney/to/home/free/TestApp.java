package com.easy.earnmoney.to.home.free;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdManager2;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.RewardServer;

/**
 * What the app's tests share: one server stand-in for the whole run (AdKeys builds the app's URLs
 * once per JVM), a fresh app start, and the phone's part of running the main looper.
 */
public final class TestApp {
    static RewardServer server;
    static File bucket;

    /** The server, started on the first call; the storage stand-in reads its data.json. */
    public static synchronized RewardServer server() throws Exception {
        if (server == null) {
            bucket = Files.createTempDirectory("bucket").toFile();
            server = RewardServer.start(0, bucket);
        }
        System.setProperty("storage.bucket", bucket.getPath());
        return server;
    }

    /** A new app process on a device with this id: no settings held yet. */
    public static RewardServer freshStart(String deviceId) throws Exception {
        AdManager2.instance = null;
        AdManager.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        return server();
    }

    /**
     * Registers a user from the device "device-" + email, as another phone would, through the
     * server's sign-up endpoint; returns the server's reply.
     */
    public static JSONObject signUp(String name, String email, String password, String referral) throws Exception {
        server();
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(new File(bucket, "data.json").toPath()), UTF_8));
        String form = "name=" + enc(name) + "&email=" + enc(email) + "&password=" + enc(password) + "&number=9876543210"
                + "&referell=" + enc(referral) + "&deviceId=" + enc("device-" + email) + "&apiKey=" + enc(settings.getString("apiKey"));
        HttpURLConnection post = (HttpURLConnection) new URL(settings.getString("prefix") + "pdreg").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(UTF_8));
        }
        return new JSONObject(new String(post.getInputStream().readAllBytes(), UTF_8));
    }

    /** Starts the app with the user's credentials stored, and runs it until it opens its home screen. */
    public static ActivityMain signIn(String email, String password) throws Exception {
        freshStart("device-" + email);
        MyApplication.setEmail(email);
        MyApplication.setPassword(password);
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent home = nextScreen(splash);
        return Robolectric.buildActivity(ActivityMain.class, home).setup().get();
    }

    /** Runs the main looper until done, for at most ten seconds: replies arrive on other threads. */
    public static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next screen the activity starts, past any interstitial ad the app shows on the way. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && (next[0].getComponent() == null || !AdsInterstitial.class.getName().equals(next[0].getComponent().getClassName())));
        return next[0];
    }

    /** The title and message of the newest dialog, once one shows with this title. */
    public static Dialog dialog(String title) throws InterruptedException {
        idleUntil("a dialog titled " + title, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && title.equals(text(ShadowDialog.getLatestDialog(), R.id.title)));
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }
}
