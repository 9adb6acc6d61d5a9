/*
 * AdManager2.ActionCallback for the win dialog: with a one in three chance it shows an
 * interstitial, then it animates the coin text up to the current coins.
 */
package app.listeners;

import app.ads.AdManager;
import app.ads.AdManager2;

import ads.unity.tsegd.MyApplication;

import java.util.Random;

public class WinRewardAction implements AdManager2.ActionCallback {
    public final WheelResultRunnable result;

    public WinRewardAction(WheelResultRunnable runnable) {
        this.result = runnable;
    }

    @Override
    public void onDone() {
        if (new Random().nextInt(3) == 0) {
            AdManager.getInstance().showInterstitial(result.spinResult.listener.wheel, true);
        }
        // The start value is the current coins minus prize times 5, so 100 coins with prize 3
        // animates from 85 to 100.
        result.spinResult.listener.wheel.animateValue(
                MyApplication.getCoin() - (result.spinResult.prize * 5),
                MyApplication.getCoin(),
                result.spinResult.listener.wheel.binding.coinText);
    }
}
