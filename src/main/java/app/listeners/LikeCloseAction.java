/*
 * AdManager2.ActionCallback that keeps the ActivityLike it was given and calls finish on it when
 * onDone runs.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityLike;

public class LikeCloseAction implements AdManager2.ActionCallback {
    public final ActivityLike activity;

    public LikeCloseAction(ActivityLike activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        this.activity.finish();
    }
}
