/*
 * Callback whose onDone does nothing; the given WheelSpinAction is not kept.
 */
package app.listeners;

import app.ads.AdManager2;

public class ErrorNoopAction implements AdManager2.ActionCallback {
    public ErrorNoopAction(WheelSpinAction wheelSpinAction) {
    }
    @Override
    public void onDone() {
    }
}
