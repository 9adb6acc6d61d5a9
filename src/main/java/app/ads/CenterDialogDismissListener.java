/*
 * Closes the centre dialog if it is still showing and then calls the owning task's callback on
 * every click, whether or not a dismiss happened.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class CenterDialogDismissListener implements View.OnClickListener {
    public final CenterDialogTask owner;
    public final Dialog dialog;

    public CenterDialogDismissListener(CenterDialogTask owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.owner.callback.onDone();
    }
}
