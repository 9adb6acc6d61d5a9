/*
 * AdManager2.ActionCallback that drops the given ActivityDelete; its onDone does nothing when
 * called.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDelete;

public class DeleteIdleAction implements AdManager2.ActionCallback {
    public DeleteIdleAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
