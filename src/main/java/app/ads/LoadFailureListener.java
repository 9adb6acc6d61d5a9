/*
 * Adapts a Firebase task failure to the app's ResponseListener by calling its onFailure and
 * printing the exception; the manager argument is not kept.
 */
package app.ads;

import app.download.ResponseListener;

import com.google.android.gms.tasks.OnFailureListener;

public class LoadFailureListener implements OnFailureListener {
    public final ResponseListener callback;

    public LoadFailureListener(AdManager2 adManager, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exc) {
        // The listener is told first, so its onFailure runs even if printing the trace were to
        // fail.
        this.callback.onFailure();
        exc.printStackTrace();
    }
}
