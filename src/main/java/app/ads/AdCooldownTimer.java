/*
 * Counts down once and, when it finishes, sets the owning AdManager's cooldownOver flag back to
 * true so interstitials may show again.
 */
package app.ads;

import android.os.CountDownTimer;

public class AdCooldownTimer extends CountDownTimer {
    public final AdManager manager;

    public AdCooldownTimer(AdManager manager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        manager.cooldownOver = true;
    }
}
