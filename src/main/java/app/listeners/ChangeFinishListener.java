package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityChange;

/**
 * Ad callback that closes the change screen.
 */
public class ChangeFinishListener implements AppConfig.ActionCallback {

    public final ActivityChange activity;

    public ChangeFinishListener(ActivityChange mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
