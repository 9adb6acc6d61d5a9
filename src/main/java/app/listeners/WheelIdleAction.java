package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * Idle callback for the wheel screen. When called, it does nothing.
 */
public class WheelIdleAction implements AppConfig.ActionCallback {
    public WheelIdleAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {

    }
}
