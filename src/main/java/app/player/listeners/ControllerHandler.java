/*
 * Turns numbered messages into changes on a UniversalMediaController: hiding or showing it,
 * switching its center view between the loading, error and play-button layouts, and repeating the
 * progress refresh. Codes 4, 6 and 8 share one branch, and any code outside 1 to 8 is ignored.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.os.Handler;
import android.os.Message;

import com.easy.earnmoney.to.home.free.R;

public class ControllerHandler extends Handler {

    public final UniversalMediaController controller;

    public ControllerHandler(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        int pos;
        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                // refresh the progress again at the next full second while visible and playing
                pos = UniversalMediaController.setProgress(controller);
                // The loop stops once the user drags, the controller hides, or playback stops;
                // sending message 2 again restarts it.
                if (!UniversalMediaController.isDragging(controller) && UniversalMediaController.isShowing(controller) && UniversalMediaController.getPlayer(controller) != null && UniversalMediaController.getPlayer(
                        controller).isPlaying()) {
                    msg = obtainMessage(2);
                    // With pos 4300 the next refresh comes after 1000 - 300 = 700 ms, at 5000.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;
            case 3:
                controller.show();
                UniversalMediaController.showCenterView(controller, R.id.loading_layout);
                break;

            case 4:
            case 6:
            case 8:
                controller.hide();
                UniversalMediaController.hideCenterView(controller);
                break;

            case 5:
                controller.show();
                UniversalMediaController.showCenterView(controller, R.id.error_layout);
                break;

            case 7:
                UniversalMediaController.showCenterView(controller, R.id.center_play_btn);
                break;
            default:
                break;
        }
    }
}
