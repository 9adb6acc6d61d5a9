package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLike;

import app.ads.AppConfig;

/**
 * Callback for ActivityLike. Both the constructor and onDone do nothing.
 */
public class LikeCloseListener implements AppConfig.ActionCallback {

    public LikeCloseListener(ActivityLike activity) {
    }

    @Override
    public void onDone() {

    }

}
