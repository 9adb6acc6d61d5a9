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
 * Plays the phone's part: starts the manifest's launcher activity with the app's Application,
 * then opens each screen the app asks for, for a set time (-Dseconds, default 30). Prints each
 * screen and saves its picture as target/screens/N-Name.png.
 * Run: mvn -q -o test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long end = System.currentTimeMillis() + Long.getLong("seconds", 30) * 1000;
        int screens = 0;
        while (System.currentTimeMillis() < end) {
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Leaves the app: " + intent);
            } else if (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("Screen " + ++screens + ": " + screen.getSimpleName());
                shadowOf(Looper.getMainLooper()).idle();
                save(activity.getWindow().getDecorView(), new File("target/screens", screens + "-" + screen.getSimpleName() + ".png"));
            }
            // Replies arrive on background threads and post their work to the main looper
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(100);
            }
        }
    }

    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
