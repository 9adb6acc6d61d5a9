/*
 * Ad completion callback that finishes the detail activity once the ad flow calls onDone, so the
 * screen closes only after the ad.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWDetail;

public class DetailFinishListener implements AdManager2.ActionCallback {

    public final ActivityWDetail activity;

    public DetailFinishListener(ActivityWDetail mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
