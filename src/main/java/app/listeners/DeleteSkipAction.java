/*
 * AdManager2.ActionCallback whose constructor ignores its ActivityDelete and whose onDone does
 * nothing.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDelete;

public class DeleteSkipAction implements AdManager2.ActionCallback {
    public DeleteSkipAction(ActivityDelete activityDelete) {
    }
    @Override
    public void onDone() {
    }
}
