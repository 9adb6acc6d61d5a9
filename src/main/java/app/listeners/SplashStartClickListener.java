/*
 * Click handler for the splash start button: it closes the update dialog, then opens the main
 * screen for a logged-in user or the login screen otherwise, and finishes the splash screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityLogin;
import com.easy.earnmoney.to.home.free.ActivityMain;
import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashStartClickListener implements View.OnClickListener {

    public final ActivitySplash activity;

    public SplashStartClickListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        // The update dialog is dismissed first so it is not leaked when the activity finishes.
        if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
            activity.updateDialog.dismiss();
        }
        // isLogin is read from the activity at click time, so it must be set before the button can
        // be pressed.
        if (activity.isLogin) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ActivityMain.class));
            // Each branch finishes the splash screen after starting the next one, so back does not
            // return to it.
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), ActivityLogin.class));
            activity.finish();
        }
    }
}
