/*
 * AdManager2.ActionCallback that keeps the ActivityRate it was given and finishes it when onDone
 * is called.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityRate;

public class RateBackAction implements AdManager2.ActionCallback {
    public final ActivityRate activity;

    public RateBackAction(ActivityRate activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        this.activity.finish();
    }
}
