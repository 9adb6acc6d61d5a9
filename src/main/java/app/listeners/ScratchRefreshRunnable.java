/*
 * Runnable that refreshes the ActivityScratch labels with the current diamond count and the
 * remaining scratches, then delivers any pending scratch result exactly once.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchRefreshRunnable implements Runnable {
    public final ActivityScratch activity;
    public ScratchRefreshRunnable(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.binding.secondLabel.setText(new StringBuilder().append(MyApplication.getDiamond()).append("").toString());
        this.activity.binding.thirdLabel.setText(new StringBuilder("Today Remaining Scratch: ").append(this.activity.scratchConfig.remainingScratches).toString());
        // The flag is cleared before delivering, so a later run of this Runnable cannot deliver
        // the same pendingCoins a second time.
        if (this.activity.revealPending) {
            this.activity.revealPending = false;
            ActivityScratch.deliverScratchResult(this.activity, this.activity.pendingCoins);
        }
    }
}
