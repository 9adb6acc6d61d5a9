/*
 * An AdManager2.ActionCallback for ActivityScratch whose onDone is empty; the constructor stores
 * nothing.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityScratch;

import app.ads.AdManager2;

public class ScratchActionListener implements AdManager2.ActionCallback {

    public ScratchActionListener(ActivityScratch activity) {
    }

    @Override
    public void onDone() {

    }

}
