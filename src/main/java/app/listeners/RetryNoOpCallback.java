package app.listeners;

import app.ads.AppConfig;

/**
 * No-op callback used for the offline error dialog shown by the retry action.
 */
public class RetryNoOpCallback implements AppConfig.ActionCallback {

    public RetryNoOpCallback(MainRetryAction ignored) {

    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
