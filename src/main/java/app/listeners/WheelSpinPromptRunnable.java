/*
 * Runnable that asks ActivityWheel to show a video dialog saying there are not enough diamonds to
 * spin and offering config.videoAdReward diamonds for watching a video.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelSpinPromptRunnable implements Runnable {
    public final ActivityWheel wheel;
    public WheelSpinPromptRunnable(ActivityWheel wheel) {
        this.wheel = wheel;
    }
    @Override
    public void run() {
        this.wheel.showVideoDialog("Ohh!", new StringBuilder("You don't have enough Diamond for Spin! Would you like to get more spin? Watch video ad for get ").append(this.wheel.config.videoAdReward).append(" Diamonds!").toString(), "Watch Video Ad", "No", 1);
    }
}
