/*
 * Handler callback for ActivityScratch: a message whose what equals 127 calls finishRewardedVideo
 * and then requestRewardedAd on the held activity, while any other message is ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchMessageCallback implements Handler.Callback {

    public final ActivityScratch activity;

    public ScratchMessageCallback(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 127) {
            ActivityScratch.finishRewardedVideo(this.activity);
            ActivityScratch.requestRewardedAd(this.activity);
        }
        // Returning false lets the Handler's own handleMessage still run for every message.
        return false;
    }
}
