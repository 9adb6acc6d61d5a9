/*
 * Click handler for the download dialog's close button that passes the click on to the dialog's
 * dismiss listener.
 */
package app.ui.main;

import android.view.View;

public class DismissClickListener implements android.view.View.OnClickListener {

    public final DownloadDialog dialog;

    public DismissClickListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DownloadDialog.DownloadDialogListener listener = dialog.dismissListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onDismiss();
        }
    }

}
