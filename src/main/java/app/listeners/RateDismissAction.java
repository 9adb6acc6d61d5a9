/*
 * AdManager2.ActionCallback that stores its ActivityRate and, whenever onDone runs, calls finish
 * on that same activity.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityRate;

public class RateDismissAction implements AdManager2.ActionCallback {
    public final ActivityRate activity;
    public RateDismissAction(ActivityRate activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.finish();
    }
}
