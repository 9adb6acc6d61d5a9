package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityUpdate;

/**
 * Ad callback that closes the update screen.
 */
public class UpdateDismissListener implements AppConfig.ActionCallback {

    public final ActivityUpdate activity;

    public UpdateDismissListener(ActivityUpdate mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
