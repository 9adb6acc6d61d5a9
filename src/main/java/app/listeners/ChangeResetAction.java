/*
 * AdManager2.ActionCallback that ignores its ActivityChange argument; calling onDone changes
 * nothing at all.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityChange;

public class ChangeResetAction implements AdManager2.ActionCallback {
    public ChangeResetAction(ActivityChange activityChange) {
    }
    @Override
    public void onDone() {
    }
}
