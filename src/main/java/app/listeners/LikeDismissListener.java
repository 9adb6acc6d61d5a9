package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLike;

import app.ads.AppConfig;

/**
 * Callback for ActivityLike. Both the constructor and onDone do nothing.
 */
public class LikeDismissListener implements AppConfig.ActionCallback {

    public LikeDismissListener(ActivityLike activity) {
    }

    @Override
    public void onDone() {

    }

}
