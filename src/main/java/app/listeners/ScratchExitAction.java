/*
 * AdManager2.ActionCallback storing an ActivityScratch; onDone triggers that activity's
 * onBackPressed, so its back handling runs as if pressed.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchExitAction implements AdManager2.ActionCallback {
    public final ActivityScratch activity;
    public ScratchExitAction(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.onBackPressed();
    }
}
