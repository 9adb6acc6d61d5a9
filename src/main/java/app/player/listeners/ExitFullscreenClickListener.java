/*
 * Leaves fullscreen on click: when the controller is in fullscreen mode it clears the flag,
 * refreshes the back and scale buttons, then tells the player to leave fullscreen; a click outside
 * fullscreen does nothing.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.view.View;

public class ExitFullscreenClickListener implements View.OnClickListener {

    public final UniversalMediaController controller;

    public ExitFullscreenClickListener(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {

        if (UniversalMediaController.isFullscreenMode(controller)) {
            UniversalMediaController.setFullscreenMode(controller,
                    false);
            controller.updateBackButton();
            controller.updateScaleButton();
            UniversalMediaController.getPlayer(controller).setFullscreen(false);
        }
    }
}
