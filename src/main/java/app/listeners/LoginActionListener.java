package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLogin;

import app.ads.AppConfig;

/**
 * Callback for ActivityLogin. Both the constructor and onDone do nothing.
 */
public class LoginActionListener implements AppConfig.ActionCallback {

    public LoginActionListener(ActivityLogin activity) {
    }

    @Override
    public void onDone() {

    }

}
