/*
 * LuckyWheelView stop listener that, 100 ms after the wheel stops, runs a WheelResultPoster with
 * the stopped index as the prize.
 */
package app.listeners;

import ads.unity.wheel.LuckyWheelView;

import android.os.Handler;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelSpinListener implements LuckyWheelView.OnStopListener {
    public final ActivityWheel wheel;

    public WheelSpinListener(ActivityWheel wheel) {
        this.wheel = wheel;
    }

    public void onStop(final int index) {
        new Handler().postDelayed(new WheelResultPoster(this, index), 100L);
    }
}
