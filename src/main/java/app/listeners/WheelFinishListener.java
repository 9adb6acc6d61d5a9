/*
 * Ad completion callback that finishes the wheel activity once the ad flow calls onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelFinishListener implements AdManager2.ActionCallback {

    public final ActivityWheel wheel;

    public WheelFinishListener(ActivityWheel mActivity) {
        wheel = mActivity;
    }

    @Override
    public void onDone() {
        wheel.finish();
    }
}
