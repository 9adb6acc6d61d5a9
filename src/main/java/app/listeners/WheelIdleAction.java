package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * AdManager2.ActionCallback that drops its ActivityWheel argument; onDone does nothing when
 * called.
 */
public class WheelIdleAction implements AdManager2.ActionCallback {
    public WheelIdleAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {

    }
}
