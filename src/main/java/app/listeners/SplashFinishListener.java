package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivitySplash;

/**
 * Ad callback that closes the splash screen.
 */
public class SplashFinishListener implements AppConfig.ActionCallback {

    public final ActivitySplash activity;

    public SplashFinishListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
