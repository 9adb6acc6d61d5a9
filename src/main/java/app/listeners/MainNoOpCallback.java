package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityMain;

/**
 * Ad callback with an empty onDone; the activity passed to the constructor is not kept.
 */
public class MainNoOpCallback implements AdManager2.ActionCallback {

    public MainNoOpCallback(ActivityMain mActivity) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
