package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

/**
 * AdManager2.ActionCallback that drops its ActivityScratch argument; onDone has no effect when
 * called.
 */
public class ScratchSkipAction implements AdManager2.ActionCallback {
    public ScratchSkipAction(ActivityScratch activityScratch) {
    }
    @Override
    public void onDone() {
    }
}
