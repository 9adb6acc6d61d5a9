/*
 * Runnable that asks the splash screen to show its update dialog with the forced flag set to
 * false.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashOptionalUpdateRunnable implements Runnable {

    public final ActivitySplash activity;

    public SplashOptionalUpdateRunnable(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void run() {
        ActivitySplash.showUpdateDialog(activity, false);
    }
}
