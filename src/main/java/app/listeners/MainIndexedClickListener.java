/*
 * Click handler for an option in the main screen's video dialog: it first closes that dialog if
 * shown, then branches on the fixed index it was built with.
 */
package app.listeners;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainIndexedClickListener implements View.OnClickListener {

    public final ActivityMain activity;
    public final int index;

    public MainIndexedClickListener(ActivityMain mActivity, int mIndex) {
        activity = mActivity;
        index = mIndex;
    }

    @Override
    public void onClick(View v) {
        if (activity.videoDialog != null && activity.videoDialog.isShowing()) {
            activity.videoDialog.dismiss();
        }
        // Indices 0 and 1 take no further step, and neither does any other value, so a click only
        // dismisses the dialog.
        switch (index) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
