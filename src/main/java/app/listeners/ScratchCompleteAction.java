/*
 * AdManager2.ActionCallback that, when onDone runs, passes the held ActivityScratch to the static
 * ActivityScratch.handleRetryClick, so the retry steps stay inside that activity.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchCompleteAction implements AdManager2.ActionCallback {
    public final ActivityScratch activity;
    public ScratchCompleteAction(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        ActivityScratch.handleRetryClick(this.activity);
    }
}
