/*
 * Toggles play and pause when the controller has a player, then shows the controller with the
 * value 3000; with no player the click is ignored.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {

    public final UniversalMediaController controller;

    public PlayClickListener(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (UniversalMediaController.getPlayer(controller) != null) {
            UniversalMediaController.togglePlayPause(controller);
            controller.show(
                    3000);
        }
    }
}
