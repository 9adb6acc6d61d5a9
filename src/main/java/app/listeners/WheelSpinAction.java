/*
 * AdManager2.ActionCallback that, when the network is available, shows the loader and starts the
 * wheel's countdown; otherwise it shows an error dialog whose OK does nothing.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelSpinAction implements AdManager2.ActionCallback {
    public final ActivityWheel wheel;
    public WheelSpinAction(ActivityWheel wheel) {
        this.wheel = wheel;
    }
    @Override
    public void onDone() {
        try {
            if (this.wheel.config.isNetworkAvailable(this.wheel)) {
                this.wheel.progressHelper.showLoader();
                // The attempt count restarts at 0 for each new countdown, and WheelCountdownTimer
                // adds one each time its countdown finishes.
                this.wheel.adAttemptCount = 0;
                this.wheel.startCountdown();
                return;
            }
            this.wheel.config.showDialog(this.wheel, "Error!", "Please check your internet connection!", "OK", new ErrorNoopAction(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
