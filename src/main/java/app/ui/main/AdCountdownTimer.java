/*
 * A countdown whose only effect comes at its end: once the time has passed, it loads an install ad
 * into the drawer fragment's ad bar.
 */
package app.ui.main;

import ads.unity.vaef.DrawerFragment;

import android.os.CountDownTimer;

import app.ads.AdManager;

import com.easy.earnmoney.to.home.free.R;

public class AdCountdownTimer extends CountDownTimer {

    public final DrawerFragment fragment;

    public AdCountdownTimer(DrawerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    /**
     * Ticks do nothing; only the finish matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AdManager.getInstance().showAd(fragment.getActivity(), fragment.binding.adbar, R.layout.ads_install);
    }
}
