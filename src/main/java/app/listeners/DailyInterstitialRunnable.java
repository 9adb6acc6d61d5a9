package app.listeners;

import app.ads.AdManager;

import com.easy.earnmoney.to.home.free.ActivityDaily;

/**
 * Runs on the UI thread after a daily reward reply: AdManager is meant for the UI thread, and
 * its cooldown timer needs a Looper.
 */
public class DailyInterstitialRunnable implements Runnable {
    public final ActivityDaily activity;

    public DailyInterstitialRunnable(ActivityDaily activity) {
        this.activity = activity;
    }

    public void run() {
        // Post this to the UI thread rather than calling it from the reply's thread.
        AdManager.getInstance().showInterstitial(this.activity, false);
    }
}
