package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityDelete;

/**
 * Idle callback for the delete screen. When called, it does nothing.
 */
public class DeleteIdleAction implements AppConfig.ActionCallback {
    public DeleteIdleAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
