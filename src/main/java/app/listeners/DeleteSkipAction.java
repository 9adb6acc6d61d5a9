package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityDelete;

/**
 * Skip callback for the delete screen. When called, it does nothing.
 */
public class DeleteSkipAction implements AppConfig.ActionCallback {
    public DeleteSkipAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
