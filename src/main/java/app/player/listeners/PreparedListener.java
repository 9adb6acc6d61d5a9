/*
 * Finishes setup once the media player is prepared: sets the view's state to 2, allows pause and
 * both seeks, hides the loading indicator and forwards the event to the view's own prepared
 * listener. It then records the video size, applies any pending seek, and decides whether to start
 * playback from the target state 3 and whether the surface already matches the video size.
 */
package app.player.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final UniversalVideoView videoView;

    public PreparedListener(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        UniversalVideoView.setCurrentState(videoView, 2);
        UniversalVideoView.setCanPause(videoView, true);
        UniversalVideoView.setCanSeekBack(videoView, true);
        UniversalVideoView.setCanSeekForward(videoView, true);
        UniversalVideoView.setPreparedBeforeStart(videoView, true);

        if (UniversalVideoView.getMediaController(videoView) != null) {
            UniversalVideoView.getMediaController(videoView).hideLoading();
        }

        // This listener runs before the size is recorded and the pending seek applied.
        if (UniversalVideoView.getOnPreparedListener(videoView) != null) {
            UniversalVideoView.getOnPreparedListener(videoView).onPrepared(UniversalVideoView.getMediaPlayer(videoView));
        }

        if (UniversalVideoView.getMediaController(videoView) != null) {
            UniversalVideoView.getMediaController(videoView).setEnabled(true);
        }

        UniversalVideoView.setVideoWidth(videoView, mediaPlayer.getVideoWidth());
        UniversalVideoView.setVideoHeight(videoView, mediaPlayer.getVideoHeight());

        // A pending seek of 0 is skipped; any other value is applied before a possible start.
        int seekToPosition = UniversalVideoView.getSeekWhenPrepared(videoView);
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }

        if (UniversalVideoView.getVideoWidth(videoView) != 0 && UniversalVideoView.getVideoHeight(videoView) != 0) {
            videoView.getHolder().setFixedSize(
                    UniversalVideoView.getVideoWidth(videoView),
                    UniversalVideoView.getVideoHeight(videoView));
            // Playback starts in this branch only when the surface already has the video's size;
            // otherwise nothing starts here, even with target state 3.
            if (UniversalVideoView.getSurfaceWidth(videoView) == UniversalVideoView.getVideoWidth(videoView) && UniversalVideoView.getSurfaceHeight(videoView) == UniversalVideoView.getVideoHeight(videoView)) {
                if (UniversalVideoView.getTargetState(videoView) == 3) {
                    videoView.start();
                    if (UniversalVideoView.getMediaController(videoView) != null) {
                        UniversalVideoView.getMediaController(videoView).show();
                    }
                } else if (!videoView.isPlaying() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0)) {
                    if (UniversalVideoView.getMediaController(videoView) != null) {
                        UniversalVideoView.getMediaController(videoView).show(0);
                    }
                }
            }
        } else if (UniversalVideoView.getTargetState(videoView) == 3) {
            videoView.start();
        }
    }
}
