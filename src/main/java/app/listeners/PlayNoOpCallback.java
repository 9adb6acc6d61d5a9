/*
 * Ad callback for the play screen that does nothing on completion; its activity is ignored.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityPlay;

public class PlayNoOpCallback implements AdManager2.ActionCallback {

    public PlayNoOpCallback(ActivityPlay ignored) {
        // Do nothing
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
