package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLike;

import app.ads.AppConfig;

/**
 * Callback for ActivityLike. Both the constructor and onDone do nothing.
 */
public class LikeActionListener implements AppConfig.ActionCallback {

    public LikeActionListener(ActivityLike activity) {
    }

    @Override
    public void onDone() {

    }

}
