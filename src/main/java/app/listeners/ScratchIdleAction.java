package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityScratch;

/**
 * Idle callback for the scratch screen. When called, it does nothing.
 */
public class ScratchIdleAction implements AppConfig.ActionCallback {
    public ScratchIdleAction(ActivityScratch activityScratch) {
    }
    @Override
    public void onDone() {
    }
}
