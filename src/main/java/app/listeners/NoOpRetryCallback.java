package app.listeners;

import app.ads.AppConfig;

/**
 * No-op callback used for the offline error dialog.
 */
public class NoOpRetryCallback implements AppConfig.ActionCallback {

    public NoOpRetryCallback(MainRetryClickListener ignored) {

    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
