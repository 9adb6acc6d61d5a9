package app.listeners;

import app.ads.AppConfig;

/**
 * No-op callback for the "no prize" alert after a spin.
 */
public class ResultNoopAction implements AppConfig.ActionCallback {
    public ResultNoopAction(WheelResultRunnable runnable) {
    }
    @Override
    public void onDone() {
    }
}
