/*
 * Builds and shows a message dialog on the given activity, with a title, a message, one button and
 * an ad slot. Every size is a design value on a 720 by 1280 reference, scaled by AdManager2's
 * baseWidth or baseHeight. The ad slot is filled through AdManager.showAd. The button's
 * AdDialogClickListener dismisses the dialog and then runs the callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easy.earnmoney.to.home.free.R;

public class AdDialogRunnable implements Runnable {
    public final AdManager2 config;
    public final Activity activity;
    public final String title;
    public final String message;
    public final String buttonText;
    public final AdManager2.ActionCallback callback;

    public AdDialogRunnable(AdManager2 config, Activity activity, String title, String message, String buttonText, AdManager2.ActionCallback callback) {
        this.config = config;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.common_dialog);
        // It is not cancelable, so only the OK button, or a failed show(), leads to the callback.
        dialog.setCancelable(false);


        LinearLayout main_linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView titleText = (TextView) dialog.findViewById(com.google.firebase.R.id.title);
        TextView messageText = (TextView) dialog.findViewById(R.id.message);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        FrameLayout adbar = (FrameLayout) dialog.findViewById(R.id.adbar);


        // Multiplying before dividing keeps precision in integer maths. With baseWidth 1080 the
        // body is 700*1080/720 = 1050 px wide.
        int value = (700 * config.baseWidth / 720);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(value, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        param.leftMargin = param.rightMargin = 15 * config.baseWidth / 720;
        param.bottomMargin = 5 * config.baseHeight / 1280;
        main_linear.setLayoutParams(param);

        value = (100 * config.baseHeight / 1280);
        titleText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, value));

        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        para.bottomMargin = para.topMargin = (60 * config.baseHeight / 1280);
        para.leftMargin = para.rightMargin = (45 * config.baseWidth / 720);
        messageText.setLayoutParams(para);
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        para.bottomMargin = (50 * config.baseHeight / 1280);
        ok.setLayoutParams(para);
        // The padding unit 10/720 of the width is rounded down before it is multiplied. With
        // baseWidth 1080 the unit is 15, giving 75 px at the sides and 30 px at top and bottom.
        ok.setPadding((10 * config.baseWidth / 720) * 5, (10 * config.baseWidth / 720) * 2, (10 * config.baseWidth / 720) * 5, (10 * config.baseWidth / 720) * 2);

        value = (450 * config.baseHeight / 1280);
        adbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value));

        AdManager adManager = AdManager.getInstance();
        // Passing the ads_install layout id makes showAd use the larger ads_startapp layout when
        // it picks a native ad.
        adManager.showAd(activity, adbar, R.layout.ads_install);

        // Sizes are in raw pixels, so the text follows the scaled layout and not the user's font
        // size setting.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(40));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));

        titleText.setTypeface(config.typeface);
        messageText.setTypeface(config.typeface);
        ok.setTypeface(config.typeface);

        titleText.setText(title);
        messageText.setText(message);
        ok.setText(buttonText);
        // The listener keeps this runnable so that it can reach callback after dismissing.
        ok.setOnClickListener(new AdDialogClickListener(this, dialog));
        try {
            // The isShowing check stops a second show() of the same dialog.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            // With no dialog to tap, the flow goes on as if it were confirmed.
            callback.onDone();
        }
    }

}
