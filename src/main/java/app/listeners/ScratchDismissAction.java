/*
 * AdManager2.ActionCallback that keeps an ActivityScratch and, each time onDone is called, invokes
 * its onBackPressed instead of finishing it directly.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchDismissAction implements AdManager2.ActionCallback {
    public final ActivityScratch activity;
    public ScratchDismissAction(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        this.activity.onBackPressed();
    }
}
