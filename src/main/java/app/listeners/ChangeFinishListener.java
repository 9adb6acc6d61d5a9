/*
 * Ad completion callback for the change screen: once the ad flow calls onDone, it closes that
 * screen by finishing the activity.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityChange;

public class ChangeFinishListener implements AdManager2.ActionCallback {

    public final ActivityChange activity;

    public ChangeFinishListener(ActivityChange mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
