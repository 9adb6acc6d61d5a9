/*
 * Runnable that asks the splash screen to show its update dialog with the forced flag set to true.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashForcedUpdateRunnable implements Runnable {

    public final ActivitySplash activity;

    public SplashForcedUpdateRunnable(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void run() {
        ActivitySplash.showUpdateDialog(activity, true);
    }
}
