/*
 * Hides a showing controller on touch-down and consumes the event, marking it in touchHandled; any
 * other event, or a touch while hidden, returns false and is left unconsumed.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.view.MotionEvent;
import android.view.View;

public class ControllerTouchListener implements View.OnTouchListener {
    public final UniversalMediaController controller;

    public ControllerTouchListener(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && UniversalMediaController.isShowing(controller)) {
            controller.hide();
            controller.touchHandled = true;

            return true;
        }
        return false;
    }
}
