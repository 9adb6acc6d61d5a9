/*
 * Ad completion callback that closes the splash screen by finishing its activity after the ad.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashFinishListener implements AdManager2.ActionCallback {

    public final ActivitySplash activity;

    public SplashFinishListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
