/*
 * Ties a UniversalVideoView to its drawing surface. When the surface appears, it stores the holder
 * and opens the video. When the size changes, playback may start. When the surface goes away, it
 * hides the controller and releases the player.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.view.SurfaceHolder;

public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final UniversalVideoView videoView;

    public VideoSurfaceCallback(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        UniversalVideoView.setSurfaceHolder(videoView, holder);
        UniversalVideoView.openVideo(videoView);
        UniversalVideoView.onSurfaceReady(videoView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        UniversalVideoView.setSurfaceWidth(videoView, w);
        UniversalVideoView.setSurfaceHeight(videoView, h);
        // Playback starts only with a player, a target state of 3 and a surface that matches the
        // video size exactly. A 1280x720 video on a 1280x720 surface passes, while any other size
        // waits for a later change.
        boolean isValidState = UniversalVideoView.getTargetState(videoView) == 3;
        boolean hasValidSize = UniversalVideoView.getVideoWidth(videoView) == w && UniversalVideoView.getVideoHeight(videoView) == h;
        if (UniversalVideoView.getMediaPlayer(videoView) != null && isValidState && hasValidSize) {
            // A stored position other than 0 is applied before start, so playback resumes there.
            if (UniversalVideoView.getSeekWhenPrepared(videoView) != 0) {
                videoView.seekTo(UniversalVideoView.getSeekWhenPrepared(videoView));
            }
            videoView.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        UniversalVideoView.setSurfaceHolder(videoView, null);
        if (UniversalVideoView.getMediaController(videoView) != null) {
            UniversalVideoView.getMediaController(videoView).hide();
        }
        UniversalVideoView.release(videoView, true);
        UniversalVideoView.onSurfaceReleased(videoView);
    }
}
