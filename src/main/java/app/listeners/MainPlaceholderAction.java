package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback for the main screen that takes no action.
 */
public class MainPlaceholderAction implements AppConfig.ActionCallback {

    public MainPlaceholderAction(ActivityMain ignored) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
