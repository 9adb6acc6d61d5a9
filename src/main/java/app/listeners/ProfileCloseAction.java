/*
 * AdManager2.ActionCallback that holds the ActivityEditProfile it was built with and finishes that
 * activity as soon as onDone runs.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityEditProfile;

public class ProfileCloseAction implements AdManager2.ActionCallback {
    public final ActivityEditProfile activity;
    public ProfileCloseAction(ActivityEditProfile activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        this.activity.finish();
    }
}
