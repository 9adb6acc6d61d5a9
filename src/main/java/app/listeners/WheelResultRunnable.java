/*
 * On the UI thread, re-enables the play button, clears busy, shows a dialog for the spin result
 * and then requests an interstitial from AdManager.
 */
package app.listeners;

import app.ads.AdManager;

public class WheelResultRunnable implements Runnable {
    public final WheelResultPoster spinResult;
    public WheelResultRunnable(WheelResultPoster poster) {
        this.spinResult = poster;
    }

    public void run() {
        this.spinResult.listener.wheel.binding.play.setEnabled(true);
        this.spinResult.listener.wheel.busy = false;
        // Prize index 0 shows the "Sorry!" dialog with a ResultNoopAction; any other index n shows
        // n times 5 coins, so index 3 shows 15 coins.
        if (this.spinResult.prize == 0) {
            this.spinResult.listener.wheel.config.showDialog(this.spinResult.listener.wheel, "Sorry!", "Better Luck next time!", "OK", new ResultNoopAction(this));
        } else {
            this.spinResult.listener.wheel.config.showDialog(this.spinResult.listener.wheel, "Congratulations!", new StringBuilder().append("You got ").append(this.spinResult.prize * 5).append(" coins!").toString(), "OK", new WinRewardAction(this));
        }
        AdManager.getInstance().showInterstitial(this.spinResult.listener.wheel, false);
    }
}
