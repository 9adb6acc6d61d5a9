/*
 * Ad callback whose onDone is empty; the activity passed in is ignored.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainNoOpListener implements AdManager2.ActionCallback {

    public MainNoOpListener(ActivityMain ignored) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
