package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback for the main screen that ignores completion.
 */
public class MainNoOpCallback implements AppConfig.ActionCallback {

    public MainNoOpCallback(ActivityMain mActivity) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
