/*
 * Closes the given dialog when a view is clicked, and does nothing if the dialog is null or
 * already hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityLogin;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Only the dialog is stored; the activity argument is not kept.
     */
    public DialogDismissClickListener(ActivityLogin activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
