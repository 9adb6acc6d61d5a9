/*
 * Ad completion callback for the wheel screen's close action that finishes the activity after the
 * ad.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelCloseListener implements AdManager2.ActionCallback {

    public final ActivityWheel wheel;

    public WheelCloseListener(ActivityWheel mActivity) {
        wheel = mActivity;
    }

    @Override
    public void onDone() {
        wheel.finish();
    }
}
