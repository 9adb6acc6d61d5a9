package app.listeners;

import app.ads.AppConfig;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

/**
 * Skip callback for the edit-profile screen. When called, it does nothing.
 */
public class ProfileSkipAction implements AppConfig.ActionCallback {
    public ProfileSkipAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
