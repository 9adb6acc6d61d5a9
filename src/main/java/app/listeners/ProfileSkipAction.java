/*
 * AdManager2.ActionCallback that keeps nothing from its ActivityEditProfile argument, and whose
 * onDone method has no effect.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

public class ProfileSkipAction implements AdManager2.ActionCallback {
    public ProfileSkipAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
