/*
 * Ad completion callback for the update screen's dismiss action that finishes the activity after
 * the ad.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityUpdate;

public class UpdateDismissListener implements AdManager2.ActionCallback {

    public final ActivityUpdate activity;

    public UpdateDismissListener(ActivityUpdate mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
