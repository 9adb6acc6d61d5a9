/*
 * A title-less, non-cancelable dialog that shows a circular progress value, text labels and an ad,
 * with a close button. onCreate inflates the progress layout, looks up the views and sizes them
 * from the AdManager2 base dimensions against a 720 by 1280 reference, then loads an ad into the
 * ad bar. showProgress updates the number and the ring afterwards, so it needs onCreate to have
 * run first. The close button only calls dismissListener, so closing the dialog is left to that
 * listener's owner.
 */
package app.ui.main;

import ads.unity.exoplayer.TimeProgress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.R;

public class DownloadDialog extends Dialog {

    public Context context;

    public LinearLayout mainLayout;

    public TimeProgress progressBar;

    public TextView percentageText;

    public TextView compressingText;

    public FrameLayout adBar;

    public ImageView closeButton;

    public TextView imageText;
    public AdManager2 screen =
            AdManager2.getInstance();
    /**
     * Set by the caller; while it is null, the close button does nothing.
     */
    public DownloadDialogListener dismissListener;

    public DownloadDialog(Context context) {
        super(context, R.style.Theme_Transparent_No_Dim);
        this.context = context;

    }

    public void showProgress(int progress) {
        // Shows the bare number, with no percent sign.
        percentageText.setText("" + progress + "");
        imageText.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before setContentView, since window features can't be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.progress);
        // Back presses and outside touches don't close the dialog, so the close button's listener
        // is the way out.
        setCancelable(false);

        mainLayout = findViewById(R.id.main_linear);
        progressBar = findViewById(R.id.progressBar);
        percentageText = findViewById(R.id.percentage_text);
        compressingText = findViewById(R.id.compressing_text);
        adBar = findViewById(R.id.adbar);
        imageText = findViewById(R.id.image_text);
        closeButton = findViewById(R.id.close);

        progressBar.setRingWidth(0.0F);

        // Pixel size scaled from 35 px at a width of 720; with baseWidth 1080 it becomes
        // 1080*35/720 = 52 px after integer division.
        percentageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screen.baseWidth * 35 / 720);
        compressingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screen.baseWidth * 35 / 720);
        imageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screen.baseWidth * 25 / 720);
        percentageText.setTypeface(screen.typeface);
        compressingText.setTypeface(screen.typeface);
        imageText.setTypeface(screen.typeface);

        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
        mainLayout.setLayoutParams(para);

        para = new FrameLayout.LayoutParams(screen.baseWidth * 200 / 720, screen.baseWidth * 200 / 720, Gravity.CENTER);
        para.topMargin = screen.baseHeight * 7 / 1280;
        para.bottomMargin = screen.baseHeight * 12 / 1280;
        progressBar.setLayoutParams(para);


        para = new FrameLayout.LayoutParams(screen.baseWidth * 60 / 720, screen.baseWidth * 60 / 720, Gravity.RIGHT | Gravity.TOP);
        para.topMargin = screen.baseHeight * 7 / 1280;
        // The right margin is scaled from baseHeight, the same as the top margin.
        para.rightMargin = screen.baseHeight * 7 / 1280;
        closeButton.setLayoutParams(para);

        // ad bar layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.baseHeight * 450 / 1280);
        layoutParams.topMargin = screen.baseHeight * 10 / 1280;
        adBar.setLayoutParams(layoutParams);

        AdManager.getInstance().showAd(context, adBar, R.layout.ads_install);

        closeButton.setOnClickListener(new DismissClickListener(this));
    }

    public interface DownloadDialogListener {
        void onDismiss();
    }

}
