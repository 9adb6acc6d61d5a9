/*
 * Shows a full-screen house interstitial whose image is loaded by AdManager2.loadVideoThumbnail.
 * Each launch advances the shared selectedVideoIndex and wraps it to 0 at the end of
 * interstitialApps, so successive launches cycle through that list; the close button only finishes
 * the activity.
 */
package com.easy.earnmoney.to.home.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdManager2;

public class AdsInterstitial extends Activity implements View.OnClickListener {

    public Button closeButton;
    public AdManager2 settings = AdManager2.getInstance();
    public ImageView imageView;
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_interstitial);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Example: with three apps, index 2 becomes 3 and is reset to 0; with an empty list the
        // index is also reset to 0.
        settings.selectedVideoIndex++;
        if (settings.selectedVideoIndex >= settings.interstitialApps.size())
            settings.selectedVideoIndex = 0;
        imageView = findViewById(R.id.img);
        closeButton = findViewById(R.id.close);
        // The button's existing params are edited in place before the first layout pass, making it
        // a square 60/720 of the base width.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        layoutParams.width = layoutParams.height = (settings.baseWidth * 60) / 720;
        settings.loadVideoThumbnail(imageView, this);
        closeButton.setOnClickListener(this);
    }
}
