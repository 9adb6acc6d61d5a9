/*
 * Builds and shows, on the UI thread, a cancelable dialog from the common_dialog layout centred on
 * screen, as posted by showCenterDialog. Sizes, paddings and text sizes scale from the manager's
 * baseWidth and baseHeight, and all text uses the manager's typeface. The button is wired to
 * CenterDialogDismissListener, which reads this task's callback, so the callback runs only through
 * that button.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easy.earnmoney.to.home.free.R;

public class CenterDialogTask implements Runnable {
    public final AdManager2 manager;
    public final Activity activity;
    public final String title;
    public final String message;
    public final String buttonText;
    public final AdManager2.ActionCallback callback;

    public CenterDialogTask(AdManager2 adManager, Activity activity, String title, String message, String buttonText, AdManager2.ActionCallback callback) {
        this.manager = adManager;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.callback = callback;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(this.activity, R.style.Theme_Transparent_Dim);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must precede setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.common_dialog);
        // Back or an outside tap closes the dialog without calling the callback, because only the
        // button listener calls onDone.
        dialog.setCancelable(true);

        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        TextView dialogMessage = (TextView) dialog.findViewById(R.id.message);
        Button dialogButton = (Button) dialog.findViewById(R.id.ok);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(manager.baseWidth * 700 / 720, -2, 17);
        layoutParams.leftMargin = manager.baseWidth * 15 / 720;
        layoutParams.rightMargin = manager.baseWidth * 15 / 720;
        layoutParams.bottomMargin = manager.baseHeight * 5 / 1280;
        dialogLayout.setLayoutParams(layoutParams);

        // The title row height is fixed at 100/1280 of the screen height, for example 150 px at
        // 1920, so long titles may not fit.
        int height = manager.baseHeight * 100 / 1280;
        dialogTitle.setLayoutParams(new LinearLayout.LayoutParams(-2, height));

        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(-1, -2);
        linearParams.bottomMargin = manager.baseHeight * 60 / 1280;
        linearParams.topMargin = linearParams.bottomMargin;
        linearParams.leftMargin = manager.baseWidth * 45 / 720;
        linearParams.rightMargin = manager.baseWidth * 45 / 720;

        dialogMessage.setLayoutParams(linearParams);
        LinearLayout.LayoutParams textParams =
                new LinearLayout.LayoutParams(-2, -2);
        textParams.bottomMargin = manager.baseHeight * 50 / 1280;
        dialogButton.setLayoutParams(textParams);

        // unit is a width-based step of 10px at 720. It sets 50px horizontal and
        // 20px vertical padding.
        int unit = manager.baseWidth * 10 / 720;
        dialogButton.setPadding(unit * 5, unit * 2, unit * 5, unit * 2);

        // Unit 0 means pixels: at baseWidth 1080 the title, message and button text are 60, 49 and
        // 55 px.
        dialogTitle.setTextSize(0, manager.scaleWidth(40));
        dialogMessage.setTextSize(0, manager.scaleWidth(33));
        dialogButton.setTextSize(0, manager.scaleWidth(37));

        dialogTitle.setTypeface(manager.typeface);
        dialogMessage.setTypeface(manager.typeface);
        dialogButton.setTypeface(manager.typeface);

        dialogTitle.setText(title);
        dialogMessage.setText(message);
        dialogButton.setText(buttonText);

        dialogButton.setOnClickListener(new CenterDialogDismissListener(this, dialog));

        try {
            // On a show failure only a toast of the message appears and the callback is not
            // called, unlike the non-cancelable variant.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
