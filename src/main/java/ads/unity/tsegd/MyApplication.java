/*
 * Keeps the app's user data in one private SharedPreferences file behind static getters and
 * setters. When the process starts, it opens that file, relaxes the StrictMode checks and starts
 * OneSignal push notifications. The static prefs and editor are assigned only in onCreate, so
 * every accessor needs onCreate to have run first. Each setter commits its value at once.
 */
package ads.unity.tsegd;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    /**
     * Shared by all the static accessors, and null until onCreate assigns them.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static void setEmail(String email) {
        // commit() writes synchronously on the calling thread.
        editor.putString("prefs_email", email).commit();
    }

    public static void setId(String id) {
        editor.putString("prefs_id", id).commit();
    }

    public static void setName(String name) {
        editor.putString("prefs_name", name).commit();
    }

    public static String getId() {
        // A missing key reads back as an empty string, while the numeric getters return 0 instead.
        return prefs.getString("prefs_id", "");
    }

    public static String getName() {
        return prefs.getString("prefs_name", "");
    }

    public static String getPassword() {
        return prefs.getString("prefs_password", "");
    }

    public static String getPhone() {
        return prefs.getString("prefs_phone", "");
    }

    public static String getReferral() {
        // Reads the same "prefs_referell" key that setReferral writes, so the two must keep the
        // same spelling.
        return prefs.getString("prefs_referell", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This file name must stay stable or saved values disappear.
        prefs = getSharedPreferences("user_prefs", MODE_PRIVATE);
        // One editor is kept for the life of the process and reused by every setter.
        editor = prefs.edit();

        try {
            // Permits all thread operations, so disk or network work on the main thread raises no
            // StrictMode penalty. The try keeps a failure here from stopping start-up.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A VmPolicy built with no detect calls turns on no checks.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Notifications that arrive while the app is in front are shown as normal
            // notifications, and the subscription is dropped once the user disables notifications.
            OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCoin(int coins) {
        editor.putInt("prefs_coin", coins).commit();
    }

    public static int getDiamond() {
        return prefs.getInt("prefs_diamond", 0);
    }

    public static String getEmail() {
        return prefs.getString("prefs_email", "");
    }

    public static void setPassword(String password) {
        editor.putString("prefs_password", password).commit();
    }

    public static void setPhone(String phone) {
        editor.putString("prefs_phone", phone).commit();
    }

    public static void setReferral(String referral) {
        editor.putString("prefs_referell", referral).commit();
    }

    public static int getCoin() {
        return prefs.getInt("prefs_coin", 0);
    }

    public static void setDaily(int daily) {
        editor.putInt("prefs_daily", daily).commit();
    }

    public static void setDiamond(int diamonds) {
        editor.putInt("prefs_diamond", diamonds).commit();
    }

    public static void setRate(int rate) {
        editor.putInt("prefs_rate", rate).commit();
    }
}
