/*
 * Keeps a UniversalVideoView's stored video size in step with the media player whenever the size
 * changes, and logs it. Once both sides are non-zero, it sets the surface holder to that size and
 * asks for a new layout.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;
import android.util.Log;

public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final UniversalVideoView videoView;

    public VideoSizeListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width,
            int height) {
        // The size is read back from the player rather than taken from the width and height
        // arguments.
        UniversalVideoView.setVideoWidth(videoView, mediaPlayer.getVideoWidth());
        UniversalVideoView.setVideoHeight(videoView, mediaPlayer.getVideoHeight());
        Log.d(UniversalVideoView.getLogTag(videoView), String.format(
                "onVideoSizeChanged width=%d,height=%d", UniversalVideoView.getVideoWidth(
                        videoView), UniversalVideoView.getVideoHeight(videoView)));
        if (UniversalVideoView.getVideoWidth(videoView) != 0 && UniversalVideoView.getVideoHeight(videoView) != 0) {
            videoView.getHolder().setFixedSize(
                    UniversalVideoView.getVideoWidth(videoView),
                    UniversalVideoView.getVideoHeight(videoView));
            videoView.requestLayout();
        }
    }
}
