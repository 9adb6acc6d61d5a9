/*
 * Click handler for an option in the wheel screen's video dialog: it closes that dialog if shown,
 * then branches on the fixed index it was built with.
 */
package app.listeners;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelDialogClickListener implements View.OnClickListener {

    public final ActivityWheel wheel;
    public final int index;

    public WheelDialogClickListener(ActivityWheel mActivity, int position) {
        wheel = mActivity;
        index = position;
    }

    @Override
    public void onClick(View v) {
        if (wheel.videoDialog != null && wheel.videoDialog.isShowing()) {
            wheel.videoDialog.dismiss();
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
