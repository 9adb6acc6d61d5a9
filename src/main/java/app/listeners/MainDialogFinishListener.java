/*
 * Dialog button handler that closes the main screen by finishing its activity, whichever button
 * was pressed, since the value of which is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainDialogFinishListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public MainDialogFinishListener(ActivityMain mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
