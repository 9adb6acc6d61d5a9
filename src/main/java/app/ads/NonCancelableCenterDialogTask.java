/*
 * Builds and shows, on the UI thread, a centred dialog from the common_dialog layout that back
 * presses and outside taps cannot close, as posted by showModalDialog. Layout and text sizes scale
 * from the manager's baseWidth and baseHeight, and the manager's typeface is applied. The callback
 * is reached in two ways: from the button, through NonCancelableCenterDialogDismissListener, or
 * directly when showing the dialog fails. Either way the caller's flow continues once per
 * successful show.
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

public class NonCancelableCenterDialogTask implements Runnable {
    public final AdManager2 manager;
    public final Activity activity;
    public final String title;
    public final String message;
    public final String buttonText;
    public final AdManager2.ActionCallback callback;

    public NonCancelableCenterDialogTask(AdManager2 adManager, Activity activity, String title, String message, String buttonText, AdManager2.ActionCallback callback) {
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
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the framework
        // requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.common_dialog);
        // Non-cancelable, so the button is the only normal way out, which guarantees that a shown
        // dialog ends with onDone.
        dialog.setCancelable(false);

        LinearLayout dialogContent = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        TextView messageText = (TextView) dialog.findViewById(R.id.message);
        Button okButton = (Button) dialog.findViewById(R.id.ok);

        // Gravity 17 centres the 700/720-wide box; baseWidth 1080 gives 1050 px with 22 px side
        // margins.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(this.manager.baseWidth * 700 / 720, -2, 17);
        contentParams.leftMargin = this.manager.baseWidth * 15 / 720;
        contentParams.rightMargin = this.manager.baseWidth * 15 / 720;
        contentParams.bottomMargin = this.manager.baseHeight * 5 / 1280;
        dialogContent.setLayoutParams(contentParams);

        int titleHeight = this.manager.baseHeight * 100 / 1280;
        titleText.setLayoutParams(new LinearLayout.LayoutParams(-2, titleHeight));

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-1, -2);
        // The message gets equal 60/1280-scaled top and bottom margins and 45/720-scaled side
        // margins, for example 90 px and 67 px at 1080x1920.
        messageParams.bottomMargin = this.manager.baseHeight * 60 / 1280;
        messageParams.topMargin = this.manager.baseHeight * 60 / 1280;
        messageParams.leftMargin = this.manager.baseWidth * 45 / 720;
        messageParams.rightMargin = this.manager.baseWidth * 45 / 720;

        messageText.setLayoutParams(messageParams);
        LinearLayout.LayoutParams okParams =
                new LinearLayout.LayoutParams(-2, -2);
        okParams.bottomMargin = this.manager.baseHeight * 50 / 1280;
        okButton.setLayoutParams(okParams);

        // Button padding is 50 px horizontal and 20 px vertical at a 720 width; baseWidth 1080
        // gives unit 15, so 75 px and 30 px.
        int unit = this.manager.baseWidth * 10 / 720;
        okButton.setPadding(unit * 5, unit * 2, unit * 5, unit * 2);

        // Unit 0 is pixels; scaleWidth keeps text proportional to screen width, giving 40, 33 and
        // 37 px at 720.
        titleText.setTextSize(0, this.manager.scaleWidth(40));
        messageText.setTextSize(0, this.manager.scaleWidth(33));
        okButton.setTextSize(0, this.manager.scaleWidth(37));

        titleText.setTypeface(this.manager.typeface);
        messageText.setTypeface(this.manager.typeface);
        okButton.setTypeface(this.manager.typeface);

        titleText.setText(this.title);
        messageText.setText(this.message);
        okButton.setText(this.buttonText);
        // The listener dismisses through this dialog reference and reads this task's callback.
        okButton.setOnClickListener(new NonCancelableCenterDialogDismissListener(this, dialog));

        // If showing the dialog fails, the user sees the message as a toast and the callback fires
        // at once.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
            this.callback.onDone();
        }
    }
}
