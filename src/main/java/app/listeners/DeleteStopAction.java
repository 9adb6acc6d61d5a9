/*
 * AdManager2.ActionCallback that keeps nothing from its ActivityDelete; onDone has no effect at
 * all.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDelete;

public class DeleteStopAction implements AdManager2.ActionCallback {
    public DeleteStopAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
