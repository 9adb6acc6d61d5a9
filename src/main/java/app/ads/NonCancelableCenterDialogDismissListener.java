package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the non-cancelable center dialog. It dismisses the dialog if
 * it is showing and always reports completion.
 */
public class NonCancelableCenterDialogDismissListener implements View.OnClickListener {
    public final NonCancelableCenterDialogTask owner;
    public final Dialog dialog;

    public NonCancelableCenterDialogDismissListener(NonCancelableCenterDialogTask owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog2 = this.dialog;
        // Only a non-null dialog that is still showing is dismissed, so a second click never
        // dismisses twice.
        if (!(dialog2 == null || !dialog2.isShowing())) {
            this.dialog.dismiss();
        }
        // This runs even when the dialog was null or already hidden, so the callback fires once
        // per click.
        this.owner.callback.onDone();
    }
}
