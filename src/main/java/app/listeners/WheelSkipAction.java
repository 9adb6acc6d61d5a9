/*
 * AdManager2.ActionCallback that keeps nothing from its ActivityWheel; onDone does nothing when
 * called.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelSkipAction implements AdManager2.ActionCallback {
    public WheelSkipAction(ActivityWheel activityWheel) {
    }
    @Override
    public void onDone() {

    }
}
