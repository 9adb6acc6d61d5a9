/*
 * Runnable that starts one wheel spin: it updates the remaining-spin label, sets a random round
 * count, animates the diamond text, marks the wheel busy, spins to index and disables play.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import com.easy.earnmoney.to.home.free.ActivityWheel;

import java.util.Random;

public class WheelSpinRunnable implements Runnable {
    public final int index;
    public final ActivityWheel wheel;

    public WheelSpinRunnable(ActivityWheel wheel, final int index) {
        this.wheel = wheel;
        this.index = index;
    }

    public void run() {
        this.wheel.binding.remain.setText(new StringBuilder("Today Remaining Spin: ").append(this.wheel.config.remainingSpins).toString());
        Random random = new Random();
        int Low = 0;
        int High = 7;
        // nextInt(7) returns 0 to 6, so setRound receives a value from 3 to 9.
        int Result = random.nextInt(High - Low) + Low;
        this.wheel.binding.luckyWheel.setRound(Result + 3);
        // The count animates from one above the current diamonds down to the current value, for
        // example from 11 to 10.
        this.wheel.animateValue(MyApplication.getDiamond() + 1, MyApplication.getDiamond(), this.wheel.binding.diamondText);
        this.wheel.busy = true;
        this.wheel.binding.luckyWheel.spinTo(this.index);
        this.wheel.binding.play.setEnabled(false);
    }
}
