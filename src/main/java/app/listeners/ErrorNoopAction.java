package app.listeners;

import app.ads.AppConfig;

/**
 * No-op callback for the "no network" alert.
 */
public class ErrorNoopAction implements AppConfig.ActionCallback {
    public ErrorNoopAction(WheelSpinAction wheelSpinAction) {
    }
    @Override
    public void onDone() {
    }
}
