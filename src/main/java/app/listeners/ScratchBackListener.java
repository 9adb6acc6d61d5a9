/*
 * Ad completion callback that runs the scratch screen's back-press handling once the ad flow calls
 * onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchBackListener implements AdManager2.ActionCallback {

    public final ActivityScratch activity;

    public ScratchBackListener(ActivityScratch mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.onBackPressed();
    }
}
