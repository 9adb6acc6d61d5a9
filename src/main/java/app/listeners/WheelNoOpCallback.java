/*
 * Ad callback with no action, used as the OK handler of WheelRetryClickListener's offline dialog.
 */
package app.listeners;

import app.ads.AdManager2;

public class WheelNoOpCallback implements AdManager2.ActionCallback {

    public WheelNoOpCallback(WheelRetryClickListener ignored) {
        // Do Nothing
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
