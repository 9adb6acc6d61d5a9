/*
 * Ad completion callback for the detail screen's back action: once the ad flow reports it is done,
 * it finishes that activity.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWDetail;

public class DetailBackListener implements AdManager2.ActionCallback {

    public final ActivityWDetail activity;

    public DetailBackListener(ActivityWDetail mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
