package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * AdManager2.ActionCallback whose constructor ignores the given ActivityWheel and whose onDone has
 * no effect.
 */
public class WheelPauseAction implements AdManager2.ActionCallback {
    public WheelPauseAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {
    }
}
