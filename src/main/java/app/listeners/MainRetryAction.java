/*
 * Ad completion callback that restarts the main screen's ad countdown when the network is up, and
 * otherwise shows an offline error dialog whose OK button does nothing.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainRetryAction implements AdManager2.ActionCallback {

    public final ActivityMain activity;

    public MainRetryAction(ActivityMain mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        try {
            if (activity.settings.isNetworkAvailable(activity)) {
                activity.progressHelper.showLoader();
                // Resetting attempts to 0 gives MainCountdownTimer, which adds one each time it
                // expires, a fresh count for this retry.
                activity.adAttempts = 0;
                activity.startCountdown();
            } else {
                // With no connection the countdown is not started, so no further ad attempt runs
                // until the user retries.
                activity.settings.showDialog(activity, "Error!", "Please check your internet connection!", "OK", new RetryNoOpCallback(this));
            }
        } catch (Exception e) {
            // Any failure in the check, loader or dialog is only printed, so the callback never
            // throws back into the ad flow.
            e.printStackTrace();
        }
    }
}
