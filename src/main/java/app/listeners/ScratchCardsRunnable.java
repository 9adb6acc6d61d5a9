package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityScratch;

/**
 * Runs showScratchCards on the UI thread after a refused scratch, so its message shows.
 */
public class ScratchCardsRunnable implements Runnable {
    public final ActivityScratch activity;
    public ScratchCardsRunnable(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Goes through the static helper; post this to the UI thread for the message to show.
        ActivityScratch.runShowScratchCards(this.activity);
    }
}
