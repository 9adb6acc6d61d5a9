/*
 * AdManager2.ActionCallback built from an ActivityChange, which it does not keep; its onDone does
 * nothing.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityChange;

public class ChangeDismissAction implements AdManager2.ActionCallback {
    public ChangeDismissAction(ActivityChange activityChange) {
    }

    @Override
    public void onDone() {
    }
}
