/*
 * Ad completion callback for the detail screen's exit action: once the ad flow reports it is done,
 * it finishes that activity.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWDetail;

public class DetailExitListener implements AdManager2.ActionCallback {

    public final ActivityWDetail activity;

    public DetailExitListener(ActivityWDetail mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
