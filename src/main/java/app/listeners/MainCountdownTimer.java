/*
 * Countdown that drives rewarded-ad attempts on the main screen: ticks are ignored, and when time
 * runs out it counts one more attempt and asks the activity to show a rewarded ad.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainCountdownTimer extends CountDownTimer {

    public final ActivityMain activity;

    public MainCountdownTimer(ActivityMain mActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = mActivity;
    }

    @Override
    public void onTick(long l) {
        // Do Nothing
    }

    @Override
    public void onFinish() {
        // The count rises before each ad request, and MainRetryAction resets it to 0 before a new
        // countdown, so it counts expiries since the last retry.
        activity.adAttempts++;
        activity.showRewardAd();
    }
}
