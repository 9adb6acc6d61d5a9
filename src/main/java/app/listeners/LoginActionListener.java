/*
 * An AdManager2.ActionCallback whose onDone is empty; the ActivityLogin argument is not stored.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLogin;

import app.ads.AdManager2;

public class LoginActionListener implements AdManager2.ActionCallback {

    public LoginActionListener(ActivityLogin activity) {
    }

    @Override
    public void onDone() {

    }

}
