/*
 * AdManager2.ActionCallback that keeps a reference to an ActivityDaily and finishes it once
 * AdManager2 calls onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDaily;

public class DailyFinishAction implements AdManager2.ActionCallback {
    public final ActivityDaily activity;
    public DailyFinishAction(ActivityDaily activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.finish();
    }
}
