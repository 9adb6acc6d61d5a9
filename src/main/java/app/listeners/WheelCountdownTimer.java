/*
 * CountDownTimer for ActivityWheel that ignores ticks and, when the countdown ends, increments the
 * wheel's adAttemptCount before calling showRewardedAd.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelCountdownTimer extends CountDownTimer {

    public final ActivityWheel wheel;

    public WheelCountdownTimer(ActivityWheel wheel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.wheel = wheel;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        wheel.adAttemptCount++;
        wheel.showRewardedAd();
    }
}
