/*
 * Runs on the UI thread once per timer tick to advance the play screen's watch progress by one
 * step and end the countdown when it reaches the video duration.
 */
package app.listeners;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityPlay;

public class PlayProgressTask implements Runnable {

    public final PlayProgressTimerTask task;

    public PlayProgressTask(PlayProgressTimerTask mTask) {
        task = mTask;
    }

    @Override
    public void run() {
        try {
            // Progress rises by one per tick, so the duration is measured in ticks.
            task.activity.progress = task.activity.progress + 1;

            // The >= check still ends the countdown if progress has already passed the duration,
            // and then hides the timer and requests the video status.
            if (task.activity.progress >= task.activity.duration) {
                ActivityPlay.stopCountdown(task.activity);
                task.activity.binding.timerFrame.setVisibility(View.GONE);
                ActivityPlay.requestVideoStatus(task.activity);
            }
            // The bar is updated on every tick, the last one included.
            task.activity.binding.timeProgress.setProgress(task.activity.progress);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
