/*
 * DialogInterface click listener built from an ActivityPlay, which it drops; onClick does nothing
 * for any button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.easy.earnmoney.to.home.free.ActivityPlay;

public class PlayDialogClickListener implements DialogInterface.OnClickListener {
    public PlayDialogClickListener(ActivityPlay activityPlay) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
