/*
 * Dismisses the given dialog if it is still showing, then runs the owning BottomDialogTask's
 * callback, even when the dialog is null.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final BottomDialogTask owner;
    public final Dialog dialog;

    public DismissClickListener(BottomDialogTask owner, Dialog dialog) {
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
