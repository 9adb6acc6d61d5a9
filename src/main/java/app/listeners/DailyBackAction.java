/*
 * AdManager2.ActionCallback that keeps the ActivityDaily it was built with and calls finish on
 * that activity when onDone runs.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDaily;

public class DailyBackAction implements AdManager2.ActionCallback {
    public final ActivityDaily activity;

    public DailyBackAction(ActivityDaily activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        this.activity.finish();
    }
}
