package app.listeners;

import app.ads.AppConfig;

/**
 * No-op callback used for the wheel's offline error dialog.
 */
public class WheelNoOpCallback implements AppConfig.ActionCallback {

    public WheelNoOpCallback(WheelRetryClickListener ignored) {
        // Do Nothing
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
