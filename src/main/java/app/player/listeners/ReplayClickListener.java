/*
 * Clears the controller's center view and calls start on its player when clicked, with no
 * play/pause toggle and no change to the controller's visibility.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.view.View;

public class ReplayClickListener implements View.OnClickListener {

    public final UniversalMediaController controller;

    public ReplayClickListener(UniversalMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        UniversalMediaController.hideCenterView(controller);
        UniversalMediaController.getPlayer(controller).start();
    }
}
