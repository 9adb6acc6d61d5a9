package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback for the main screen that takes no action.
 */
public class MainPlaceholderCallback implements AppConfig.ActionCallback {

    public MainPlaceholderCallback(ActivityMain ignored) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
