/*
 * Playback listener for the play screen's video view: when the media is prepared it starts
 * playback, hides the loading visuals and begins the watch countdown; completion is ignored.
 */
package app.listeners;

import ads.unity.exoplayer.UniversalVideoView;

import android.media.MediaPlayer;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityPlay;

public class PlayerPreparedListener implements UniversalVideoView.PlaybackListener {

    public final ActivityPlay activity;

    public PlayerPreparedListener(ActivityPlay mActivity) {
        activity = mActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // The spinner and placeholder image are hidden only once playback has started, so they
        // cover the view while it loads.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.mainImage.setVisibility(View.GONE);
        // Starts the watch countdown once the video is ready to play.
        ActivityPlay.startCountdown(activity);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Do Nothing
    }
}
