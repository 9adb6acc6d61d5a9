package app.listeners;

import app.ads.AdManager;

import com.easy.earnmoney.to.home.free.ActivityDaily;

/**
 * Asks for an interstitial on the UI thread once the daily reward's reply has been handled.
 */
public class DailyAdRunnable implements Runnable {
    public final ActivityDaily activity;
    public DailyAdRunnable(ActivityDaily activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(this.activity, false);
    }
}
