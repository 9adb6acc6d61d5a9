/*
 * AdManager2.ActionCallback holding an ActivityRate; onDone calls finish on that activity and does
 * nothing more.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityRate;

public class RateCloseAction implements AdManager2.ActionCallback {
    public final ActivityRate activity;
    public RateCloseAction(ActivityRate activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.finish();
    }
}
