package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

/**
 * Idle callback for the edit-profile screen. When called, it does nothing.
 */
public class ProfileIdleAction implements AppConfig.ActionCallback {
    public ProfileIdleAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
