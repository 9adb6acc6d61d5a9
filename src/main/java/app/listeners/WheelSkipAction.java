package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * Skip callback for the wheel screen. When called, it does nothing.
 */
public class WheelSkipAction implements AppConfig.ActionCallback {
    public WheelSkipAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {

    }
}
