package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityScratch;

/**
 * Skip callback for the scratch screen. When called, it does nothing.
 */
public class ScratchSkipAction implements AppConfig.ActionCallback {
    public ScratchSkipAction(ActivityScratch activityScratch) {
    }
    @Override
    public void onDone() {
    }
}
