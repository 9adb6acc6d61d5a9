/*
 * Countdown for ActivityScratch that ignores ticks; when time runs out it raises adFailureCount
 * and calls showRewardedAd.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchCountDownTimer extends CountDownTimer {

    public final ActivityScratch scratchActivity;

    public ScratchCountDownTimer(ActivityScratch scratchActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scratchActivity = scratchActivity;
    }

    @Override
    public void onFinish() {
        // The count rises before showRewardedAd runs, so each expiry adds exactly one.
        scratchActivity.adFailureCount++;
        scratchActivity.showRewardedAd();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
