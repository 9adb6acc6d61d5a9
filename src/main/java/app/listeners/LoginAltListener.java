package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLogin;

import app.ads.AppConfig;

/**
 * Callback for ActivityLogin. Both the constructor and onDone do nothing.
 */
public class LoginAltListener implements AppConfig.ActionCallback {

    public LoginAltListener(ActivityLogin activity) {
    }

    @Override
    public void onDone() {

    }

}
