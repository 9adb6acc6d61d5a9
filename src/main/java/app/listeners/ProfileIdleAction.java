/*
 * AdManager2.ActionCallback whose constructor discards the given ActivityEditProfile; onDone does
 * nothing when it is called.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

public class ProfileIdleAction implements AdManager2.ActionCallback {
    public ProfileIdleAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
