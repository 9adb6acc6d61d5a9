/*
 * Callback given to the losing spin dialog; onDone does nothing and drops its WheelResultRunnable.
 */
package app.listeners;

import app.ads.AdManager2;

public class ResultNoopAction implements AdManager2.ActionCallback {
    public ResultNoopAction(WheelResultRunnable runnable) {
    }
    @Override
    public void onDone() {
    }
}
