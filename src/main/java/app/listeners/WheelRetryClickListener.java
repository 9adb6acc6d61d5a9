/*
 * Click handler for an option in the wheel screen's video dialog: it dismisses the dialog, then
 * index 1 restarts the ad countdown when online or shows an offline error, and index 0 does
 * nothing more.
 */
package app.listeners;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelRetryClickListener implements View.OnClickListener {

    public final ActivityWheel wheel;
    public final int index;

    public WheelRetryClickListener(ActivityWheel mActivity, int position) {
        wheel = mActivity;
        index = position;
    }

    @Override
    public void onClick(View v) {
        if (wheel.videoDialog != null && wheel.videoDialog.isShowing()) {
            wheel.videoDialog.dismiss();
        }
        // The index is fixed at construction, so each button has its own instance; values other
        // than 1 stop after the dismissal.
        switch (index) {
            case 0:
                break;
            case 1:
                try {
                    if (wheel.config.isNetworkAvailable(wheel)) {
                        wheel.progressHelper.showLoader();
                        // adAttemptCount is zeroed before startCountdown, so the new countdown
                        // counts its ad attempts from scratch.
                        wheel.adAttemptCount = 0;
                        wheel.startCountdown();
                    } else {
                        // Offline, no countdown starts and the user sees an error dialog whose OK
                        // button does nothing, through WheelNoOpCallback.
                        wheel.config.showDialog(wheel, "Error!", "Please check your internet connection!", "OK", new WheelNoOpCallback(this));
                    }
                } catch (Exception e) {
                    // Failures are only printed, so a click never crashes the wheel screen.
                    e.printStackTrace();
                }
                break;
        }
    }
}
