/*
 * Dialog button handler on the play screen that aborts a download: it cancels a running download
 * task, deletes the partly saved video file, then closes the download dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;

import com.easy.earnmoney.to.home.free.ActivityPlay;

import java.io.File;

public class PlayCleanupDialogListener implements DialogInterface.OnClickListener {

    public final ActivityPlay activity;

    public PlayCleanupDialogListener(ActivityPlay mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a task still in the RUNNING state is cancelled, with interruption allowed.
        if (activity.downloadTask != null && activity.downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            activity.downloadTask.cancel(true);
        }
        // delete the saved file from external storage
        try {

            // The folder name comes from the activity's config and sits under the external storage
            // root.
            File sd = new File(Environment.getExternalStorageDirectory(),
                    activity.config.downloadFolder);

            // The folder is created if missing, so the path built next always has an existing
            // parent.
            if (!sd.exists()) {
                sd.mkdirs();
            }
            // savedPath is overwritten on the activity as folder plus separator plus title,
            // matching where the video was being saved.
            activity.savedPath = sd.getPath() + File.separator + activity.title;
            File videoFile = new File(activity.savedPath);
            // The file is deleted only if present, so cancelling before any bytes were written is
            // harmless.
            if (videoFile.exists()) {
                videoFile = new File(activity.savedPath);
                videoFile.delete();
            }
        } catch (Exception e) {
            // Storage errors are only printed, so the dialog below is still dismissed.
            e.printStackTrace();
        }

        if (activity.downloadDialog != null && activity.downloadDialog.isShowing()) {
            activity.downloadDialog.dismiss();
        }
    }
}
