/*
 * Ad completion callback that finishes the play activity once the ad flow calls onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityPlay;

public class PlayFinishCallback implements AdManager2.ActionCallback {

    public final ActivityPlay activity;

    public PlayFinishCallback(ActivityPlay mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
