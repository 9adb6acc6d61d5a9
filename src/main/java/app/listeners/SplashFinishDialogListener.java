/*
 * Dialog button handler that closes the splash screen by finishing its activity, whichever button
 * was pressed, since the value of which is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashFinishDialogListener implements android.content.DialogInterface.OnClickListener {

    public final ActivitySplash activity;

    public SplashFinishDialogListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
