/*
 * On a MediaPlayer error, logs both codes, sets the view's current and target state to -1, shows
 * the error on its media controller if one is set, and passes the error on to the view's own error
 * listener. Returning true tells MediaPlayer that the error is handled, so its completion listener
 * is not called.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;
import android.util.Log;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final UniversalVideoView videoView;

    public VideoErrorListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(UniversalVideoView.getLogTag(videoView), "Error: " + what + "," + extra);
        UniversalVideoView.setCurrentState(videoView, -1);
        UniversalVideoView.setTargetState(videoView, -1);
        if (UniversalVideoView.getMediaController(videoView) != null) {
            UniversalVideoView.getMediaController(videoView).showError();
        }
        if (UniversalVideoView.getOnErrorListener(videoView) != null) {
            // The outer listener's answer does not change the result; true is returned either way.
            if (UniversalVideoView.getOnErrorListener(videoView).onError(UniversalVideoView.getMediaPlayer(videoView), what, extra)) {
                // Error was handled
            }
        }
        return true;
    }
}
