/*
 * Plays one video URI on this SurfaceView through a single MediaPlayer and serves as the
 * controller's MediaPlayerControl. openVideo returns early until both a URI (setVideoURI) and a
 * surface holder (setSurfaceHolder) are present. It then releases any previous player, wires six
 * listeners and prepares asynchronously. start, pause and seekTo act on the player only in a
 * playback state; otherwise they record the target state or the seek position for later. The
 * listeners and the surface callback reach the private fields through the static accessors.
 */
package ads.unity.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import app.player.listeners.CompletionListener;
import app.player.listeners.PreparedListener;
import app.player.listeners.VideoBufferListener;
import app.player.listeners.VideoErrorListener;
import app.player.listeners.VideoInfoListener;
import app.player.listeners.VideoSizeListener;
import app.player.listeners.VideoSurfaceCallback;

/**
 * Plays a video with a MediaPlayer on this surface. States: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 completed; the target state is the one asked for. The
 * player's events go to the listeners in app.player.listeners, which read and set the state
 * through the static accessors below.
 */
public class UniversalVideoView extends SurfaceView implements UniversalMediaController.MediaPlayerControl {

    /** A screen's listener for the video being ready and ending. */
    public interface PlaybackListener extends MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    }

    /** Told when the player starts and stops buffering. */
    public interface VideoViewCallback {
        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private static final String TAG = "UniversalVideoView";

    private Uri uri;
    private int currentState = 0;
    /**
     * Survives release(view, false), so a request made before or during preparing is not lost when
     * the player is rebuilt.
     */
    private int targetState = 0;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private UniversalMediaController mediaController;
    private VideoViewCallback videoViewCallback;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private int videoWidth;
    private int videoHeight;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * The position in ms that seekTo stored while not in a playback state; a new URI or a direct
     * seek sets it back to 0.
     */
    private int seekWhenPrepared;
    private int currentBufferPercentage;
    private boolean canPause;
    private boolean canSeekBack;
    private boolean canSeekForward;
    private boolean preparedBeforeStart;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new VideoSurfaceCallback(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new URI drops any seek still pending for the previous one.
        seekWhenPrepared = 0;
        openVideo(this);
        requestLayout();
        invalidate();
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
        controller.setMediaPlayer(this);
        // The controller starts enabled only when the player is already prepared.
        controller.setEnabled(isInPlaybackState());
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    private boolean isInPlaybackState() {
        // Prepared, playing, paused and completed (2 to 5) count as playback states; error, idle,
        // preparing and a null player do not.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        // The target is set even when the player is not ready; e.g. start() while preparing leaves
        // currentState 1 and targetState 3.
        targetState = 3;
    }

    @Override
    public void pause() {
        // Pausing a player that is not playing leaves currentState alone, but the target still
        // becomes paused.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    @Override
    public int getDuration() {
        // Returns -1 outside playback, which UniversalMediaController.setProgress treats as
        // unknown.
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        // A direct seek clears any stored position so it is not applied a second time.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /** Turns the screen to landscape for fullscreen and back to portrait. */
    @Override
    public void setFullscreen(boolean fullscreen) {
        // A context that is not an Activity leaves the orientation unchanged.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(fullscreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Opens the player once both a video and a surface are there. */
    public static void openVideo(UniversalVideoView view) {
        if (view.uri == null || view.surfaceHolder == null) {
            return;
        }
        // Passes false so the requested target state survives the swap to a new player.
        release(view, false);
        try {
            view.mediaPlayer = new MediaPlayer();
            view.mediaPlayer.setOnPreparedListener(new PreparedListener(view));
            view.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(view));
            view.mediaPlayer.setOnCompletionListener(new CompletionListener(view));
            view.mediaPlayer.setOnErrorListener(new VideoErrorListener(view));
            view.mediaPlayer.setOnInfoListener(new VideoInfoListener(view));
            view.mediaPlayer.setOnBufferingUpdateListener(new VideoBufferListener(view));
            view.currentBufferPercentage = 0;
            view.mediaPlayer.setDataSource(view.getContext(), view.uri);
            // setDisplay relies on the holder checked above.
            view.mediaPlayer.setDisplay(view.surfaceHolder);
            view.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            view.mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once and the prepared listener runs later, so the state is
            // set to preparing here and the controller shows its loading view.
            view.mediaPlayer.prepareAsync();
            view.currentState = 1;
            if (view.mediaController != null) {
                view.mediaController.showLoading();
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // Failures from setDataSource or a wrong player state mark both states as error and
            // reach the same error listener the player would call, with MEDIA_ERROR_UNKNOWN and
            // extra 0.
            android.util.Log.w(TAG, "Unable to open content: " + view.uri, e);
            view.currentState = -1;
            view.targetState = -1;
            new VideoErrorListener(view).onError(view.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Releases the player; clearTargetState also forgets that playing was asked for. */
    public static void release(UniversalVideoView view, boolean clearTargetState) {
        if (view.mediaPlayer != null) {
            // Nulling the field afterwards makes isInPlaybackState false, so the controls stop
            // calling into the released player.
            view.mediaPlayer.reset();
            view.mediaPlayer.release();
            view.mediaPlayer = null;
            view.currentState = 0;
            if (clearTargetState) {
                view.targetState = 0;
            }
        }
    }

    /** The surface is there: keep the screen on while the video shows. */
    public static void onSurfaceReady(UniversalVideoView view) {
        view.setKeepScreenOn(true);
    }

    public static void onSurfaceReleased(UniversalVideoView view) {
        view.setKeepScreenOn(false);
    }

    public static void setCurrentState(UniversalVideoView view, int state) {
        view.currentState = state;
    }

    public static void setTargetState(UniversalVideoView view, int state) {
        view.targetState = state;
    }

    public static int getTargetState(UniversalVideoView view) {
        return view.targetState;
    }

    public static UniversalMediaController getMediaController(UniversalVideoView view) {
        return view.mediaController;
    }

    public static MediaPlayer getMediaPlayer(UniversalVideoView view) {
        return view.mediaPlayer;
    }

    /**
     * Same result as getDuration, -1 outside playback.
     */
    public static int getVideoDuration(UniversalVideoView view) {
        return view.getDuration();
    }

    public static String getLogTag(UniversalVideoView view) {
        return TAG;
    }

    public static MediaPlayer.OnCompletionListener getOnCompletionListener(UniversalVideoView view) {
        return view.onCompletionListener;
    }

    public static MediaPlayer.OnPreparedListener getOnPreparedListener(UniversalVideoView view) {
        return view.onPreparedListener;
    }

    public static MediaPlayer.OnErrorListener getOnErrorListener(UniversalVideoView view) {
        return view.onErrorListener;
    }

    public static MediaPlayer.OnInfoListener getOnInfoListener(UniversalVideoView view) {
        return view.onInfoListener;
    }

    public static VideoViewCallback getVideoViewCallback(UniversalVideoView view) {
        return view.videoViewCallback;
    }

    public static void setCanPause(UniversalVideoView view, boolean canPause) {
        view.canPause = canPause;
    }

    public static void setCanSeekBack(UniversalVideoView view, boolean canSeekBack) {
        view.canSeekBack = canSeekBack;
    }

    public static void setCanSeekForward(UniversalVideoView view, boolean canSeekForward) {
        view.canSeekForward = canSeekForward;
    }

    public static void setPreparedBeforeStart(UniversalVideoView view, boolean prepared) {
        view.preparedBeforeStart = prepared;
    }

    public static int getVideoWidth(UniversalVideoView view) {
        return view.videoWidth;
    }

    public static void setVideoWidth(UniversalVideoView view, int width) {
        view.videoWidth = width;
    }

    public static int getVideoHeight(UniversalVideoView view) {
        return view.videoHeight;
    }

    public static void setVideoHeight(UniversalVideoView view, int height) {
        view.videoHeight = height;
    }

    public static int getSurfaceWidth(UniversalVideoView view) {
        return view.surfaceWidth;
    }

    public static void setSurfaceWidth(UniversalVideoView view, int width) {
        view.surfaceWidth = width;
    }

    public static int getSurfaceHeight(UniversalVideoView view) {
        return view.surfaceHeight;
    }

    public static void setSurfaceHeight(UniversalVideoView view, int height) {
        view.surfaceHeight = height;
    }

    public static int getSeekWhenPrepared(UniversalVideoView view) {
        return view.seekWhenPrepared;
    }

    public static void setCurrentBufferPercentage(UniversalVideoView view, int percentage) {
        view.currentBufferPercentage = percentage;
    }

    /**
     * Storing the holder does not open the video; openVideo still has to be called.
     */
    public static void setSurfaceHolder(UniversalVideoView view, SurfaceHolder holder) {
        view.surfaceHolder = holder;
    }
}
