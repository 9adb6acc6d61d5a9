package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback for the main screen that takes no action.
 */
public class MainEmptyCallback implements AppConfig.ActionCallback {

    public MainEmptyCallback(ActivityMain ignored) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
