/*
 * Shows the privacy policy in a WebView, with a styled text, the toolbar and ad spots. Back and
 * the up arrow both leave through the dispatcher and then pass to the interstitial call, and each
 * resume reloads the banner image.
 */
package com.easy.earnmoney.to.home.free;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdManager2;

import app.ui.binding.WebViewBinding;

import app.util.TextFormatter;

/**
 * Shows the privacy policy, the page policy.html in the assets.
 */
public class ActivityPolicy extends AppCompatActivity {

    public WebViewBinding binding;
    /**
     * The shared AdManager2 instance gives the sizes, typeface and ad calls used here.
     */
    public AdManager2 helper = AdManager2.getInstance();

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(helper, this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.policy_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");
        helper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        // The size is set in raw pixels, so the value from scaleWidth(37) is used as it is rather
        // than scaled again as sp.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(37));
        binding.textView.setTypeface(helper.typeface);
        // The binding keeps no field for the WebView, so it is looked up by its id.
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/policy.html");
        AdManager.getInstance().showAd(this, binding.adBar, R.layout.ads_install);
        helper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the same two steps as the back key.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(helper, this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner image is reloaded on every resume, not only on creation.
        helper.loadAppImage(this, binding.banner);
    }
}
