/*
 * Timer-thread task that hands each tick to the UI thread through runOnUiThread, where
 * PlayProgressTask changes the progress and views.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityPlay;

import java.util.TimerTask;

public class PlayProgressTimerTask extends TimerTask {

    public final ActivityPlay activity;

    public PlayProgressTimerTask(ActivityPlay mActivity) {
        activity = mActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayProgressTask(this));
    }
}
