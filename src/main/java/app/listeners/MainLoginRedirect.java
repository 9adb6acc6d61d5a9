/*
 * Ad completion callback that sends the user from the main screen to the login screen as a fresh
 * task and closes the main screen.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityLogin;
import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainLoginRedirect implements AdManager2.ActionCallback {

    public final ActivityMain activity;

    public MainLoginRedirect(ActivityMain mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(activity.getApplicationContext(), ActivityLogin.class);
        // Clearing the task and top removes the main screen and anything beneath it from the back
        // stack, so pressing back on login cannot return there.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
