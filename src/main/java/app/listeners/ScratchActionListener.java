package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityScratch;

import app.ads.AppConfig;

/**
 * Callback for ActivityScratch. Both the constructor and onDone do nothing.
 */
public class ScratchActionListener implements AppConfig.ActionCallback {

    public ScratchActionListener(ActivityScratch activity) {
    }

    @Override
    public void onDone() {

    }

}
