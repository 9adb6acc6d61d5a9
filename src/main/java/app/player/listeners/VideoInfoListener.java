/*
 * Handles MediaPlayer info events for a UniversalVideoView. On buffering start it notifies the
 * view's callback and shows the controller's loading state. On buffering end it notifies the
 * callback and hides that state. Every event, including those it ignores, is then passed to the
 * view's own info listener if one is set.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;
import android.util.Log;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final UniversalVideoView videoView;

    public VideoInfoListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        boolean handled = false;
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Log.d(UniversalVideoView.getLogTag(videoView), "onInfo MediaPlayer.MEDIA_INFO_BUFFERING_START");
            if (UniversalVideoView.getVideoViewCallback(videoView) != null) {
                UniversalVideoView.getVideoViewCallback(videoView).onBufferingStart(UniversalVideoView.getMediaPlayer(videoView));
            }
            if (UniversalVideoView.getMediaController(videoView) != null) {
                UniversalVideoView.getMediaController(videoView).showLoading();
            }
            handled = true;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Log.d(UniversalVideoView.getLogTag(videoView), "onInfo MediaPlayer.MEDIA_INFO_BUFFERING_END");
            if (UniversalVideoView.getVideoViewCallback(videoView) != null) {
                UniversalVideoView.getVideoViewCallback(videoView).onBufferingEnd(UniversalVideoView.getMediaPlayer(videoView));
            }
            if (UniversalVideoView.getMediaController(videoView) != null) {
                UniversalVideoView.getMediaController(videoView).hideLoading();
            }
            handled = true;
        }
        if (UniversalVideoView.getOnInfoListener(videoView) != null) {
            // The outer listener runs first, so it is called even when handled is already true.
            // The result is true if either side handled the event. For buffering start with a
            // listener that returns false, the result is still true.
            return UniversalVideoView.getOnInfoListener(videoView).onInfo(mp, what, extra) || handled;
        }
        return handled;
    }
}
