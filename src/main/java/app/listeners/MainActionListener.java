package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityMain;

import app.ads.AppConfig;

/**
 * Callback for ActivityMain. Both the constructor and onDone do nothing.
 */
public class MainActionListener implements AppConfig.ActionCallback {

    public MainActionListener(ActivityMain activity) {
    }

    @Override
    public void onDone() {

    }

}
