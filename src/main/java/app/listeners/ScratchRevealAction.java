/*
 * AdManager2.ActionCallback that, when onDone runs, animates the diamond label of the held
 * ActivityScratch and shows scratch cards again while any scratches remain.
 */
package app.listeners;

import app.ads.AdManager2;

import ads.unity.tsegd.MyApplication;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchRevealAction implements AdManager2.ActionCallback {
    public final ActivityScratch activity;
    public ScratchRevealAction(ActivityScratch activity) {
        this.activity = activity;
    }
    @Override
    public void onDone() {
        // Counts up by the video reward, videoAdReward, to the current diamonds.
        this.activity.animateCounter(MyApplication.getDiamond() - this.activity.scratchConfig.videoAdReward, MyApplication.getDiamond(), this.activity.binding.secondLabel);
        // When remainingScratches is zero or below, no cards are shown, but the counter animation
        // above has already started.
        if (this.activity.scratchConfig.remainingScratches > 0) {
            ActivityScratch.runShowScratchCards(this.activity);
        }
    }
}
