/*
 * Click handler for an option in the main screen's video dialog: it dismisses the dialog, then
 * index 1 retries the ad countdown when online, and index 0 does nothing more.
 */
package app.listeners;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainRetryClickListener implements View.OnClickListener {

    public final ActivityMain activity;
    public final int index;

    public MainRetryClickListener(ActivityMain mActivity, int position) {
        activity = mActivity;
        index = position;
    }

    @Override
    public void onClick(View v) {
        if (activity.videoDialog != null && activity.videoDialog.isShowing()) {
            activity.videoDialog.dismiss();
        }
        // The index is fixed at construction, so each button gets its own instance; values other
        // than 1 do nothing beyond the dismissal.
        switch (index) {
            case 0:
                break;
            case 1:
                try {
                    if (activity.settings.isNetworkAvailable(activity)) {
                        activity.progressHelper.showLoader();
                        // Zeroing the attempts before startCountdown lets MainCountdownTimer count
                        // expiries for this retry from scratch.
                        activity.adAttempts = 0;
                        activity.startCountdown();
                    } else {
                        // Offline, the user gets an error dialog and no countdown starts;
                        // NoOpRetryCallback makes its OK button a no-op.
                        activity.settings.showDialog(activity, "Error!", "Please check your internet connection!", "OK", new NoOpRetryCallback(this));
                    }
                } catch (Exception e) {
                    // Failures are only printed, so a click never crashes the screen.
                    e.printStackTrace();
                }
                break;
        }
    }
}
