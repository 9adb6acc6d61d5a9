/*
 * Forwards each buffering percentage, from 0 to 100, that the MediaPlayer reports into the
 * UniversalVideoView through its static setter.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;

public class VideoBufferListener implements MediaPlayer.OnBufferingUpdateListener {
    public final UniversalVideoView videoView;

    public VideoBufferListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        UniversalVideoView.setCurrentBufferPercentage(videoView, percent);
    }
}
