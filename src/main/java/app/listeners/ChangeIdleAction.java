/*
 * AdManager2.ActionCallback whose constructor drops the given ActivityChange and whose onDone has
 * no effect.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityChange;

public class ChangeIdleAction implements AdManager2.ActionCallback {
    public ChangeIdleAction(ActivityChange activityChange) {
    }
    @Override
    public void onDone() {

    }
}
