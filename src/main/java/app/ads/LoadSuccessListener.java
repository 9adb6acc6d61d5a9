package app.ads;

import app.download.ResponseListener;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Decodes the downloaded bytes as UTF-8 and hands them on with status 150. Any decoding error is
 * reported as a failure.
 */
public class LoadSuccessListener implements OnSuccessListener<byte[]> {
    public final ResponseListener callback;

    public LoadSuccessListener(AdManager2 adManager, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            String json = new String(bytes, "UTF-8");
            System.out.println("WWWWWWW  onSuccess str : " + json);
            // If onResult itself throws, the catch block also calls onFailure, so the listener
            // may get both calls.
            this.callback.onResult(150, json);
        } catch (Exception exc) {
            this.callback.onFailure();
            exc.printStackTrace();
        }
    }
}
