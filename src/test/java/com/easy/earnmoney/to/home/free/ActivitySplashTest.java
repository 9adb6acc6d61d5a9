package com.easy.earnmoney.to.home.free;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();

    HttpServer server;
    final BlockingQueue<String> deviceLogins = new LinkedBlockingQueue<>();

    @Before
    public void serveDeviceLogin() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pdchk", exchange -> {
            deviceLogins.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] reply = ("{\"success\":1,\"uid\":{\"$id\":\"u7\"},"
                    + "\"data\":{\"name\":\"Ann\",\"email\":\"\",\"password\":\"\",\"number\":\"123456\",\"diamonds\":4,\"coins\":30,"
                    + "\"df\":false,\"rf\":false,\"rscratch\":3,\"rspin\":5,\"scratch\":\"\"},"
                    + "\"config\":{\"daily\":5,\"video_status\":1,\"video_ad\":2,\"rate\":10,\"invite\":25},"
                    + "\"spinArray\":[0,5,10,15,20,25,30,35,40,45],\"wallet\":{\"paytm\":[10],\"paypal\":[1],\"coin\":[1000]},"
                    + "\"forcefully\":false,\"versionName\":\"1.0\",\"ads\":{\"banner\":[]}}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("storage.bucket", bucket.getRoot().getPath());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("storage.bucket");
    }

    @Test
    public void signsInAndLogsTheDeviceInWithTheSettingsFromTheBucket() throws Exception {
        String prefix = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Files.write(new File(bucket.getRoot(), "data.json").toPath(), ("{\"dataUrl\":\"" + prefix + "videos\",\"bannerUrl\":\"" + prefix
                + "\",\"prefix\":\"" + prefix + "\",\"baseUrl\":\"" + prefix + "\",\"apiKey\":\"key 1\"}").getBytes(UTF_8));

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = nextScreen(splash);

        assertEquals("deviceId=device-1&apiKey=key+1", deviceLogins.poll());
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertEquals("u7", MyApplication.getId());
        assertEquals(30, MyApplication.getCoin());
        // The reply's thread starts the next screen and then finishes the splash
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutTheSettingsInTheBucketTheSplashReportsAnErrorAndCloses() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }

        assertEquals("Error!", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(deviceLogins.isEmpty());
    }

    // Runs the main looper until the app asks for another screen, for at most ten seconds
    static Intent nextScreen(ActivitySplash splash) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }
}
