package com.easy.earnmoney.to.home.free;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.scratch.ScratchCard;
import ads.unity.tsegd.MyApplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdManager2;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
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
    /**
     * Kept for the whole JVM. AdKeys builds the app's URLs once, so a second server on another
     * port would never be reached.
     */
    static RewardServer server;
    static File bucket;

    /** The server, started on the first call; the storage stand-in reads its data.json. */
    public static synchronized RewardServer server() throws Exception {
        if (server == null) {
            bucket = Files.createTempDirectory("bucket").toFile();
            // Port 0 lets the system pick a free port.
            server = RewardServer.start(0, bucket);
        }
        // Set on every call, not only the first, so the property is present even if it was cleared
        // after the server started.
        System.setProperty("storage.bucket", bucket.getPath());
        return server;
    }

    /** A new app process on a device with this id: no settings held yet. */
    public static RewardServer freshStart(String deviceId) throws Exception {
        // Dropping both instances makes the app build them again, as a new process would.
        AdManager2.instance = null;
        AdManager.instance = null;
        // The app reads this as its device id. signUp registers "device-" + email, and signIn
        // starts with that same id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        return server();
    }

    /**
     * Registers a user from the device "device-" + email, as another phone would, through the
     * server's sign-up endpoint; returns the server's reply.
     */
    public static JSONObject signUp(String name, String email, String password, String referral) throws Exception {
        return post("pdreg", "name=" + enc(name) + "&email=" + enc(email) + "&password=" + enc(password) + "&number=9876543210"
                + "&referell=" + enc(referral) + "&deviceId=" + enc("device-" + email));
    }

    /** Posts a form to the server's API as another phone would, with the apiKey from data.json; returns the reply. */
    public static JSONObject post(String endpoint, String form) throws Exception {
        server();
        // Read again on every post, so prefix and apiKey always match what data.json holds now.
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(new File(bucket, "data.json").toPath()), UTF_8));
        HttpURLConnection post = (HttpURLConnection) new URL(settings.getString("prefix") + endpoint).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The form's values must already be encoded. The apiKey goes last and is encoded here.
            out.write((form + "&apiKey=" + enc(settings.getString("apiKey"))).getBytes(UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed call fails the test instead
        // of returning a reply.
        return new JSONObject(new String(post.getInputStream().readAllBytes(), UTF_8));
    }

    /** Starts the app with the user's credentials stored, and runs it until it opens its home screen. */
    public static ActivityMain signIn(String email, String password) throws Exception {
        freshStart("device-" + email);
        MyApplication.setEmail(email);
        MyApplication.setPassword(password);
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The splash decides which screen comes next; nextScreen steps past any interstitial it
        // starts first.
        Intent home = nextScreen(splash);
        return Robolectric.buildActivity(ActivityMain.class, home).setup().get();
    }

    /** A user signed up from another phone with the password secret1, signed in on this one, at home. */
    public static ActivityMain user(String name, String email) throws Exception {
        signUp(name, email, "secret1", "NULL");
        return signIn(email, "secret1");
    }

    /** A URL on a port nothing listens on: a request to it is refused. */
    public static String closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket closes on return, so the port is left with nothing listening on it.
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper until done, for at most ten seconds: replies arrive on other threads. */
    public static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give about ten seconds, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper with its clock moving on, which turns the wheel and runs the timers, until done. */
    public static void runUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Each round moves the looper clock by 100 ms, so 400 rounds allow 40 s of app time in
            // about 8 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
        // getNextStartedActivity takes each intent off the queue, so the interstitials passed here
        // are used up. An intent with no component counts as the next screen.
        idleUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && (next[0].getComponent() == null || !AdsInterstitial.class.getName().equals(next[0].getComponent().getClassName())));
        return next[0];
    }

    /** The next screen the activity starts, which must be this one, built and resumed. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The newest dialog, once it shows one of these titles. The loader, a dialog too, may show
     * meanwhile; it has no title.
     */
    public static Dialog dialog(String... titles) throws InterruptedException {
        idleUntil("a dialog titled " + String.join(" or ", titles), () -> shows(titles));
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog, with the main looper's clock moving on meanwhile (runUntil). */
    public static Dialog runUntilDialog(String... titles) throws InterruptedException {
        runUntil("a dialog titled " + String.join(" or ", titles), () -> shows(titles));
        return ShadowDialog.getLatestDialog();
    }

    static boolean shows(String... titles) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked before text(), which would fail on a dialog with no title view, such as the
        // loader.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.title) != null
                && List.of(titles).contains(text(dialog, R.id.title));
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Types the sign-up form of the sign-in screen. */
    public static void fillSignUp(ActivityLogin login, String name, String email, String password, String confirm, String number) {
        login.binding.nameField.setText(name);
        login.binding.emailField.setText(email);
        login.binding.passwordField.setText(password);
        login.binding.confirmPasswordField.setText(confirm);
        login.binding.numberField.setText(number);
    }

    /** A finger on the card: one touch event at this point. */
    public static void touch(ScratchCard card, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        card.dispatchTouchEvent(event);
        // The event is recycled after dispatch, so the card cannot hold on to it.
        event.recycle();
    }

    static String enc(String value) throws Exception {
        // Spaces become "+", as form encoding expects.
        return URLEncoder.encode(value, "UTF-8");
    }
}
