package app.listeners;

import ads.unity.tsegd.MyApplication;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * Animates the diamond count up by the video reward, videoAdReward, to the current value.
 */
public class WheelRollAction implements AdManager2.ActionCallback {
    public final ActivityWheel wheel;

    public WheelRollAction(ActivityWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onDone() {
        this.wheel.animateValue(MyApplication.getDiamond() - this.wheel.config.videoAdReward, MyApplication.getDiamond(), this.wheel.binding.diamondText);
    }
}
