package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.easy.earnmoney.to.home.free.ActivityWheel;

/**
 * Handles messages for the wheel screen. Only what == 127 is acted on; all other messages are
 * ignored.
 */
public class WheelMessageCallback implements Handler.Callback {
    /**
     * Held strongly, so the activity stays reachable as long as the Handler keeps this callback.
     */
    public final ActivityWheel wheel;

    public WheelMessageCallback(ActivityWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 127 must match the what value the sender posts.
        if (msg.what == 127) {
            // The watched video is credited before the next rewarded ad is requested.
            ActivityWheel.requestRewardFor(this.wheel);
            ActivityWheel.loadRewardAdFor(this.wheel);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
