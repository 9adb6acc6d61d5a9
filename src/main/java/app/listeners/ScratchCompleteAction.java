package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityScratch;

/**
 * Completion callback that passes on to the scratch screen's retry handling.
 */
public class ScratchCompleteAction implements AppConfig.ActionCallback {
    public final ActivityScratch activity;
    public ScratchCompleteAction(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        ActivityScratch.handleRetryClick(this.activity);
    }
}
