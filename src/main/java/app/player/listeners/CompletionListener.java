/*
 * Handles the end of playback for a UniversalVideoView: it sets the view's current and target
 * state to 5, tells the attached controller to show its completed view, then forwards the event to
 * the view's own completion listener if one is set. The view's fields are reached through static
 * accessors on UniversalVideoView.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;
import android.util.Log;

public class CompletionListener implements MediaPlayer.OnCompletionListener{

    public final UniversalVideoView videoView;

    public CompletionListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        UniversalVideoView.setCurrentState(videoView, 5);
        UniversalVideoView.setTargetState(videoView, 5);
        if (UniversalVideoView.getMediaController(videoView) != null) {
            // isPlaying and duration are read only for the debug log line below.
            final boolean isPlaying = UniversalVideoView.getMediaPlayer(videoView).isPlaying();
            final int duration = UniversalVideoView.getVideoDuration(videoView);
            UniversalVideoView.getMediaController(videoView).showComplete();

            Log.d(UniversalVideoView.getLogTag(videoView), String.format("a=%s,b=%d", isPlaying, duration));
        }

        if (UniversalVideoView.getOnCompletionListener(videoView) != null) {
            UniversalVideoView.getOnCompletionListener(videoView).onCompletion(UniversalVideoView.getMediaPlayer(
                    videoView));
        }
    }
}
