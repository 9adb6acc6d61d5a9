package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * Pause callback for the wheel screen. When called, it does nothing.
 */
public class WheelPauseAction implements AppConfig.ActionCallback {
    public WheelPauseAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {
    }
}
