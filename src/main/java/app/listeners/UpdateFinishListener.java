/*
 * Ad completion callback that finishes the update activity once the ad flow calls onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityUpdate;

public class UpdateFinishListener implements AdManager2.ActionCallback {

    public final ActivityUpdate activity;

    public UpdateFinishListener(ActivityUpdate mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
