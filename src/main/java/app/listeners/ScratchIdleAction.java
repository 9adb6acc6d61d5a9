/*
 * AdManager2.ActionCallback whose constructor ignores its ActivityScratch and whose onDone does
 * nothing.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchIdleAction implements AdManager2.ActionCallback {
    public ScratchIdleAction(ActivityScratch activityScratch) {
    }
    @Override
    public void onDone() {
    }
}
