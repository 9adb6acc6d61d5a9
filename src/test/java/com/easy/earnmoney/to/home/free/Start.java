package com.easy.earnmoney.to.home.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the phone's part: starts the server stand-in, then the manifest's launcher activity with
 * the app's Application on a new device, then opens each screen the app asks for, until it asks
 * for none for a set time (-Dseconds, default 30). Prints each screen and saves its picture as
 * target/screens/N-Name.png.
 * With -Dsignup=name,email,password,number it also types the user's part: on the sign-in screen it
 * signs up with that form and confirms; once the home screen opens, it restarts the app, which
 * signs in by itself with what it stored.
 * Run: mvn -q -o test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.freshStart("start-device");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent intent = launch;
        String signUp = System.getProperty("signup");
        boolean restart = false;
        // Example: -Dseconds=30 gives 30000 ms.
        long wait = Long.getLong("seconds", 30) * 1000;
        long end = System.currentTimeMillis() + wait;
        int screens = 0;
        while (System.currentTimeMillis() < end) {
            // An intent without a component is aimed at another app, so it is only printed.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Leaves the app: " + intent);
            } else if (intent != null) {
                // The named class must be an Activity on the test classpath, or asSubclass throws.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("Screen " + ++screens + ": " + screen.getSimpleName());
                shadowOf(Looper.getMainLooper()).idle();
                // The NATIVE graphics mode lets draw() render real pixels into the bitmap.
                save(activity.getWindow().getDecorView(), new File("target/screens", screens + "-" + screen.getSimpleName() + ".png"));
                // The first start of each screen is slow on the JVM, so the time counts from the newest
                end = System.currentTimeMillis() + wait;
                if (activity instanceof ActivityLogin && signUp != null) {
                    signUp((ActivityLogin) activity, signUp.split(","));
                    // Cleared so the sign-up runs only once, even if the sign-in screen opens
                    // again.
                    signUp = null;
                    restart = true;
                } else if (activity instanceof ActivityMain && restart) {
                    // A new process on the same phone: only the stored preferences are kept
                    System.out.println("Restarts the app");
                    TestApp.freshStart("start-device");
                    // Drops intents queued by the old process so the loop starts over from the
                    // launch intent.
                    shadowOf(app).clearNextStartedActivities();
                    intent = launch;
                    restart = false;
                    continue;
                }
            }
            // Replies arrive on background threads and post their work to the main looper
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                // Polls every 100 ms, because a background reply may still post a start later.
                Thread.sleep(100);
            }
        }
    }

    /** Types the sign-up form as the user would, then confirms it in the dialog. */
    static void signUp(ActivityLogin login, String[] form) throws Exception {
        System.out.println("Signs up as " + form[1]);
        login.binding.alreadyText.performClick();
        // The form is name, email, password, number, and the password goes in twice as its
        // confirmation.
        TestApp.fillSignUp(login, form[0], form[1], form[2], form[2], form[3]);
        login.binding.signupButton.performClick();
        TestApp.dialog("Alert!").findViewById(R.id.signup).performClick();
    }

    static void save(View view, File file) throws Exception {
        // The view must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored because the folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
