/*
 * Handles the button of the dialog built by AdDialogRunnable. It dismisses the dialog if it is
 * still showing, then runs that runnable's callback, even when the dialog is null.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class AdDialogClickListener implements View.OnClickListener {
    public final AdDialogRunnable owner;
    public final Dialog dialog;

    public AdDialogClickListener(AdDialogRunnable owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        owner.callback.onDone();
    }
}
