package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityPlay;

/**
 * Ad callback for the play screen that takes no action.
 */
public class PlayNoOpListener implements AppConfig.ActionCallback {

    public PlayNoOpListener(ActivityPlay ignored) {
        // Do nothing
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
