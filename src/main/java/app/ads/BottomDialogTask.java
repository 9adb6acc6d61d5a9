/*
 * Builds and shows, on the UI thread, a cancelable dialog from the common_dialog layout anchored
 * to the bottom of the screen. All sizes come from the manager's baseWidth and baseHeight, so
 * those must be set before showBottomDialog posts this task. Besides title, message and button,
 * the dialog holds an ad container that the separate AdManager fills. The button's listener
 * receives this task and the dialog.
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

public class BottomDialogTask implements Runnable {
    public final AdManager2 manager;
    public final Activity activity;
    public final String title;
    public final String message;
    public final String buttonText;
    public final AdManager2.ActionCallback callback;

    public BottomDialogTask(AdManager2 adManager, Activity activity, String title, String message, String buttonText, AdManager2.ActionCallback callback) {
        this.manager = adManager;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.callback = callback;
    }

    @Override
    public void run() {
        // requestWindowFeature(1) is Window.FEATURE_NO_TITLE and must come before setContentView,
        // or the framework throws.
        Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.common_dialog);
        // Cancelable, so back or an outside tap closes the dialog without passing through the
        // button listener.
        dialog.setCancelable(true);

        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        TextView messageText = (TextView) dialog.findViewById(R.id.message);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        FrameLayout adContainer = (FrameLayout) dialog.findViewById(R.id.adbar);

        // Width is 700/720 of the screen at gravity 81 (bottom, horizontally centred). For
        // example, baseWidth 1080 gives 1050 px wide with 22 px side margins, since 16200/720
        // truncates 22.5.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(manager.baseWidth * 700 / 720, -2, 81);
        frameParams.leftMargin = manager.baseWidth * 15 / 720;
        frameParams.rightMargin = manager.baseWidth * 15 / 720;
        frameParams.bottomMargin = manager.baseHeight * 5 / 1280;
        dialogLayout.setLayoutParams(frameParams);

        int titleHeight = manager.baseHeight * 100 / 1280;
        titleText.setLayoutParams(new LinearLayout.LayoutParams(-2, titleHeight));

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-1, -2);
        // The chained assignment gives top and bottom the same 60/1280-scaled margin, for example
        // 90 px at baseHeight 1920.
        messageParams.bottomMargin = messageParams.topMargin = manager.baseHeight * 60 / 1280;
        messageParams.leftMargin = manager.baseWidth * 45 / 720;
        messageParams.rightMargin = manager.baseWidth * 45 / 720;

        messageText.setLayoutParams(messageParams);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(-2, -2);
        okParams.bottomMargin = manager.baseHeight * 50 / 1280;
        ok.setLayoutParams(okParams);

        // unit is 10 px at a 720 width, so the button gets 5 units of horizontal and 2 units of
        // vertical padding; baseWidth 1080 gives unit 15, for 75 px and 30 px.
        int unit = manager.baseWidth * 10 / 720;
        ok.setPadding(unit * 5, unit * 2, unit * 5, unit * 2);

        // The ad area takes 450/1280 of the screen height; baseHeight 1920 gives 675 px.
        int h = manager.baseHeight * 450 / 1280;
        adContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, h));
        AdManager.getInstance().showAd(this.activity, adContainer, R.layout.ads_install);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes are raw pixels scaled by width rather
        // than sp.
        titleText.setTextSize(0, manager.scaleWidth(40));
        messageText.setTextSize(0, manager.scaleWidth(33));
        ok.setTextSize(0, manager.scaleWidth(37));

        titleText.setTypeface(manager.typeface);
        messageText.setTypeface(manager.typeface);
        ok.setTypeface(manager.typeface);

        titleText.setText(title);
        messageText.setText(message);
        ok.setText(buttonText);
        ok.setOnClickListener(new DismissClickListener(this, dialog));

        try {
            // If show throws, for example because the activity window is gone, the message appears
            // as a toast instead; no completion callback is made here.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
