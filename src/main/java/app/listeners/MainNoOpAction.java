package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback that takes no action when the ad flow finishes; the activity argument is ignored.
 */
public class MainNoOpAction implements AdManager2.ActionCallback {

    public MainNoOpAction(ActivityMain ignored) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
