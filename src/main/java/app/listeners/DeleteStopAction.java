package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityDelete;

/**
 * Stop callback for the delete screen. When called, it does nothing.
 */
public class DeleteStopAction implements AppConfig.ActionCallback {
    public DeleteStopAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
