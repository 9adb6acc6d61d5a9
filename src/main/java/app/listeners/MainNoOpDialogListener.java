/*
 * Dialog button handler that does nothing on click, so the dialog just closes with the default
 * behaviour.
 */
package app.listeners;

import android.content.DialogInterface;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainNoOpDialogListener implements DialogInterface.OnClickListener {

    public MainNoOpDialogListener(ActivityMain ignored) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do Nothing
    }
}
