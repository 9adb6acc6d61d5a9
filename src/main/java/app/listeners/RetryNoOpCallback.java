/*
 * Ad callback with no action, used as the OK handler of MainRetryAction's offline dialog.
 */
package app.listeners;

import app.ads.AdManager2;

public class RetryNoOpCallback implements AdManager2.ActionCallback {

    public RetryNoOpCallback(MainRetryAction ignored) {

    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
