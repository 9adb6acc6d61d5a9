/*
 * Provides on-screen controls for a MediaPlayerControl: a bar with play/pause, a 0..1000 seek bar,
 * played and total times, and fullscreen and back buttons, plus a centre area that shows one of
 * loading, error or replay. Each click, seek and touch listener, and the message handler, receives
 * this controller and reads or sets its dragging, showing and fullscreen flags through the static
 * accessors. show posts the progress message and a delayed hide. The loading, error and complete
 * methods only post messages, so their effect waits for the handler's turn.
 */
package ads.unity.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easy.earnmoney.to.home.free.R;

import java.util.Locale;

import app.player.listeners.ControllerHandler;
import app.player.listeners.ControllerTouchListener;
import app.player.listeners.ExitFullscreenClickListener;
import app.player.listeners.FullscreenClickListener;
import app.player.listeners.PlayClickListener;
import app.player.listeners.ReplayClickListener;
import app.player.listeners.SeekListener;

/**
 * The control bar over a UniversalVideoView: play/pause, seek bar with times, fullscreen and back
 * buttons, and a centre view for loading, error and replay. The messages of ControllerHandler
 * drive it (1 hide, 2 progress, 3-8 centre views).
 */
public class UniversalMediaController extends FrameLayout {

    /** The player the controller drives. */
    public interface MediaPlayerControl {
        void start();

        void pause();

        /**
         * Durations and positions are in milliseconds, as setProgress and formatTime read them.
         */
        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        void setFullscreen(boolean fullscreen);
    }

    // Set when a touch-down only hid the controller, so that its touch-up does not show it again.
    public boolean touchHandled;

    /**
     * Null until setMediaPlayer; setProgress and updatePausePlay allow null, while togglePlayPause
     * requires a player to be set.
     */
    private MediaPlayerControl player;
    private boolean showing;
    /**
     * While set through setDragging, setProgress leaves the bar and the times untouched, so the
     * thumb is not moved under the user's finger.
     */
    private boolean dragging;
    private boolean fullscreenMode;
    private final Handler handler = new ControllerHandler(this);
    private final View controlBar;
    private final View backButton;
    private final TextView turnButton;
    private final TextView scaleButton;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView endTime;
    /**
     * Kept in the order loading, error, replay; showCenterView matches by view id, so this order
     * does not decide which view shows.
     */
    private final View[] centerViews;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.media_controller, this);
        controlBar = findViewById(R.id.control_bar);
        backButton = findViewById(R.id.back_btn);
        turnButton = findViewById(R.id.turn_button);
        scaleButton = findViewById(R.id.scale_button);
        seekBar = findViewById(R.id.seekbar);
        currentTime = findViewById(R.id.has_played);
        endTime = findViewById(R.id.duration);
        centerViews = new View[]{findViewById(R.id.loading_layout), findViewById(R.id.error_layout),
                findViewById(R.id.center_play_btn)};
        // The bar works in thousandths of the duration, which setProgress computes.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekListener(this));
        turnButton.setOnClickListener(new PlayClickListener(this));
        scaleButton.setOnClickListener(new FullscreenClickListener(this));
        backButton.setOnClickListener(new ExitFullscreenClickListener(this));
        findViewById(R.id.center_play_btn).setOnClickListener(new ReplayClickListener(this));
        setOnTouchListener(new ControllerTouchListener(this));
        // The bar starts hidden while showing is false, keeping the two in step.
        controlBar.setVisibility(GONE);
        updateBackButton();
        updateScaleButton();
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        // The play/pause label follows the new player's state at once.
        updatePausePlay(this);
    }

    public void show() {
        // Default auto-hide after 3000 ms.
        show(3000);
    }

    /** Shows the bar; it hides itself after timeout ms, or stays when timeout is 0. */
    public void show(int timeout) {
        // Only the first call changes visibility; later calls just refresh the labels and restart
        // the timers.
        if (!showing) {
            controlBar.setVisibility(VISIBLE);
            showing = true;
        }
        updatePausePlay(this);
        updateBackButton();
        // one progress loop at a time
        handler.removeMessages(2);
        // Removing before sending keeps a single progress message queued, however many times show
        // is called.
        handler.sendEmptyMessage(2);
        // Any pending hide is dropped first, so each show restarts the countdown; e.g. show() at 0
        // ms and again at 2000 ms hides at 5000 ms, not 3000.
        handler.removeMessages(1);
        if (timeout != 0) {
            handler.sendEmptyMessageDelayed(1, timeout);
        }
    }

    public void hide() {
        if (showing) {
            // Only message 2 is removed here; a queued message 1 stays.
            handler.removeMessages(2);
            controlBar.setVisibility(GONE);
            showing = false;
        }
    }

    public void showLoading() {
        handler.sendEmptyMessage(3);
    }

    public void hideLoading() {
        handler.sendEmptyMessage(4);
    }

    public void showError() {
        handler.sendEmptyMessage(5);
    }

    public void showComplete() {
        handler.sendEmptyMessage(7);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only play, fullscreen and the seek bar are switched; the back button and the centre
        // views keep their state.
        turnButton.setEnabled(enabled);
        scaleButton.setEnabled(enabled);
        seekBar.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /** The back button leaves fullscreen, so it shows only there. */
    public void updateBackButton() {
        backButton.setVisibility(fullscreenMode ? VISIBLE : GONE);
    }

    public void updateScaleButton() {
        scaleButton.setText(fullscreenMode ? R.string.controller_shrink : R.string.controller_expand);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ControllerTouchListener did not take shows the controller.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each gesture starts with the flag cleared, so a flag left over from an earlier
            // gesture cannot block this one.
            touchHandled = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP && !touchHandled) {
            show();
        }
        // Returning true for every event keeps the gesture coming to this view, so the touch-up
        // arrives here after the touch-down.
        return true;
    }

    public static MediaPlayerControl getPlayer(UniversalMediaController controller) {
        return controller.player;
    }

    /** Shows the played and total time and moves the seek bar; returns the position. */
    public static int setProgress(UniversalMediaController controller) {
        // With no player, or during a drag, this returns 0 and changes nothing on screen.
        if (controller.player == null || controller.dragging) {
            return 0;
        }
        int position = controller.player.getCurrentPosition();
        int duration = controller.player.getDuration();
        if (duration > 0) {
            // The long multiply avoids int overflow once the position passes about 2,147,483 ms;
            // e.g. 30,000 of 120,000 ms sets the bar to 250.
            controller.seekBar.setProgress((int) (1000L * position / duration));
        }
        // An unknown duration of -1 reads as 0:00, since -1 / 1000 is 0 in integer division.
        controller.endTime.setText(formatTime(controller, duration));
        controller.currentTime.setText(formatTime(controller, position));
        return position;
    }

    public static boolean isDragging(UniversalMediaController controller) {
        return controller.dragging;
    }

    public static void setDragging(UniversalMediaController controller, boolean dragging) {
        controller.dragging = dragging;
    }

    public static boolean isShowing(UniversalMediaController controller) {
        return controller.showing;
    }

    public static void setShowing(UniversalMediaController controller, boolean showing) {
        controller.showing = showing;
    }

    public static boolean isFullscreenMode(UniversalMediaController controller) {
        return controller.fullscreenMode;
    }

    public static void setFullscreenMode(UniversalMediaController controller, boolean fullscreen) {
        controller.fullscreenMode = fullscreen;
    }

    /** Shows the centre view with this id (loading_layout, error_layout or center_play_btn). */
    public static void showCenterView(UniversalMediaController controller, int id) {
        for (View view : controller.centerViews) {
            // Views whose id matches are shown and the rest hidden; an id matching none hides all
            // three.
            view.setVisibility(view.getId() == id ? VISIBLE : GONE);
        }
    }

    public static void hideCenterView(UniversalMediaController controller) {
        for (View view : controller.centerViews) {
            view.setVisibility(GONE);
        }
    }

    public static void togglePlayPause(UniversalMediaController controller) {
        if (controller.player.isPlaying()) {
            controller.player.pause();
        } else {
            controller.player.start();
        }
        // The label is read back from the player after the call instead of being assumed from the
        // branch taken.
        updatePausePlay(controller);
    }

    public static void updatePausePlay(UniversalMediaController controller) {
        // With no player the label reads play.
        boolean playing = controller.player != null && controller.player.isPlaying();
        controller.turnButton.setText(playing ? R.string.controller_pause : R.string.controller_play);
    }

    public static Handler getMessageHandler(UniversalMediaController controller) {
        return controller.handler;
    }

    public static TextView getCurrentTimeView(UniversalMediaController controller) {
        return controller.currentTime;
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatTime(UniversalMediaController controller, int millis) {
        // Truncates to whole seconds, and minutes below an hour are not padded; e.g. 65,000 ms is
        // 1:05, and 3,725,900 ms is 3725 s, which is 1:02:05.
        int seconds = millis / 1000;
        if (seconds >= 3600) {
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
