/*
 * AdManager2.ActionCallback that keeps a reference to an ActivityRate and finishes it once onDone
 * is called.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityRate;

public class RateExitAction implements AdManager2.ActionCallback {
    public final ActivityRate activity;
    public RateExitAction(ActivityRate activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.finish();
    }
}
