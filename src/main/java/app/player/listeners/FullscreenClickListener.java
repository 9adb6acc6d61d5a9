/*
 * Flips the controller's fullscreen flag on each click, refreshes the back and scale buttons for
 * the new mode, then passes the new flag to the player.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.view.View;

public class FullscreenClickListener implements View.OnClickListener {

    public final UniversalMediaController controller;

    public FullscreenClickListener(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        UniversalMediaController.setFullscreenMode(controller, !UniversalMediaController.isFullscreenMode(controller));
        controller.updateBackButton();
        controller.updateScaleButton();
        // The flag is read after the flip, so the player gets the new mode.
        UniversalMediaController.getPlayer(controller).setFullscreen(UniversalMediaController.isFullscreenMode(controller));
    }
}
