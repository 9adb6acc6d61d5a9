/*
 * Lets the user seek with a seek bar: during a drag the controller stays shown and the periodic
 * progress refresh is stopped, user moves only record a target position, and the seek itself
 * happens once on release. Release then redraws progress and the play/pause state, shows the
 * controller with 3000 and restarts the refresh by sending message 2. Every callback returns at
 * once when there is no player.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalMediaController;

import android.widget.SeekBar;

public class SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final UniversalMediaController controller;
    /**
     * Target from the last user move, held until release.
     */
    public int position;
    public boolean seekRequested;

    public SeekListener(UniversalMediaController controller) {
        this.controller = controller;
        position = 0;
        seekRequested = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromuser) {
        if (UniversalMediaController.getPlayer(controller) == null) {
            return;
        }
        if (fromuser) {
            // the seek bar range is 0..1000
            position = (int) (((long) UniversalMediaController.getPlayer(controller).getDuration() * progress) / 1000L);
            seekRequested = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (UniversalMediaController.getPlayer(controller) == null) {
            return;
        }
        controller.show(3600000);
        UniversalMediaController.setDragging(controller, true);
        UniversalMediaController.getMessageHandler(
                controller).removeMessages(2);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (UniversalMediaController.getPlayer(controller) == null) {
            return;
        }

        if (seekRequested) {
            UniversalMediaController.getPlayer(controller).seekTo(position);
            // The request is used up, so a later touch that moves nothing does not seek back here.
            seekRequested = false;
            if (UniversalMediaController.getCurrentTimeView(controller) != null) {
                UniversalMediaController.getCurrentTimeView(controller).setText(UniversalMediaController.formatTime(
                        controller, position));
            }
        }
        UniversalMediaController.setDragging(controller, false);
        UniversalMediaController.setProgress(controller);
        UniversalMediaController.updatePausePlay(controller);
        controller.show(3000);

        // Marks the controller as showing before the refresh starts, since message 2 only repeats
        // while it is showing.
        UniversalMediaController.setShowing(controller, true);
        UniversalMediaController.getMessageHandler(
                controller).sendEmptyMessage(2);
    }
}
