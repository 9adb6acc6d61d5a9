package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityLike;

/**
 * Close callback that ends the like screen when called.
 */
public class LikeCloseAction implements AppConfig.ActionCallback {
    public final ActivityLike activity;

    public LikeCloseAction(ActivityLike activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        this.activity.finish();
    }
}
