/*
 * Ad callback with no action, used as the OK handler of MainRetryClickListener's offline dialog.
 */
package app.listeners;

import app.ads.AdManager2;

public class NoOpRetryCallback implements AdManager2.ActionCallback {

    public NoOpRetryCallback(MainRetryClickListener ignored) {

    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
