/*
 * Completion handler for the splash sign-in task: on success it fetches the Firebase Storage root
 * reference and hands it to the config's data download; on failure it only logs the error.
 */
package app.listeners;

import android.util.Log;

import com.easy.earnmoney.to.home.free.ActivitySplash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class SplashAuthCompleteListener implements OnCompleteListener<AuthResult> {

    public final ActivitySplash activity;

    public SplashAuthCompleteListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageReference = storage.getReference();
            // The download gets the activity too, so the config can report back to the splash
            // screen.
            activity.config.downloadData(storageReference, activity);
        } else {
            // Nothing else happens on failure, so the data download does not start.
            Log.e("NOT:: ", task.getException().toString());
        }
    }
}
