/*
 * Wraps a transparent, non-cancelable dialog holding a centred progress spinner, built once in the
 * constructor. showLoader and hideLoader only change its visibility. Each checks isShowing first,
 * so repeated calls do nothing, and each logs instead of throwing if the window cannot be shown or
 * dismissed.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.easy.earnmoney.to.home.free.R;

public class LoaderDialog {
    public AdManager2 config = AdManager2.getInstance();
    public Dialog dialog;

    public LoaderDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loader);
        dialog.setCancelable(false);

        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.frame);
        ProgressBar progressBar1 = (ProgressBar) dialog.findViewById(R.id.progressBar1);

        // Both sides use baseWidth, so the frame stays square. With baseWidth 1080 the frame is
        // 270*1080/720 = 405 px and the spinner 80*1080/720 = 120 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.baseWidth * 270 / 720, config.baseWidth * 270 / 720, Gravity.CENTER);
        frame.setLayoutParams(params);

        params = new FrameLayout.LayoutParams(config.baseWidth * 80 / 720, config.baseWidth * 80 / 720, Gravity.CENTER);
        progressBar1.setLayoutParams(params);
    }

    public void hideLoader() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoader() {
        try {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
