/*
 * AdManager2.ActionCallback built from an ActivityEditProfile that it ignores; calling onDone
 * leaves every state unchanged.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

public class ProfileStopAction implements AdManager2.ActionCallback {
    public ProfileStopAction(ActivityEditProfile activityEditProfile) {
    }
    @Override
    public void onDone() {
    }
}
