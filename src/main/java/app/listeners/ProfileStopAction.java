package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

/**
 * Stop callback for the edit-profile screen. When called, it does nothing.
 */
public class ProfileStopAction implements AppConfig.ActionCallback {
    public ProfileStopAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
