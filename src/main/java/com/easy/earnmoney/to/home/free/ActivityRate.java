/*
 * Offers a diamond reward for rating the app. A tap on the action button does two things together:
 * it posts request 107 for the rate reward and opens the store page, falling back to the web page.
 * The answer comes back through onResult or onFailure. On success the new diamond and coin counts
 * go to MyApplication, and each path shows a dialog with its own listener. The layout sizes scale
 * from AdManager2's baseWidth and baseHeight against a 720 by 1280 design.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.download.ApiRequest;
import app.download.ResponseListener;

import app.listeners.RateBackAction;
import app.listeners.RateCloseAction;
import app.listeners.RateDismissAction;
import app.listeners.RateExitAction;

import app.ui.binding.RateBindingBase;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Opens this app's store page and asks the server for the rate reward; a paid reward is noted
 * with MyApplication.setRate.
 */
public class ActivityRate extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    public AdManager2 uiHelper;
    public RateBindingBase binding;
    public LoaderDialog loader;

    /**
     * The instance is taken when the activity object is built, so it is ready before onCreate uses
     * it.
     */
    public ActivityRate() {
        uiHelper = AdManager2.getInstance();
    }

    @Override
    public void onResult(int id, String result) {
        // 107 matches the request started in onClick; answers with any other id are ignored and
        // leave the loader up.
        if (id == 107) {
            loader.hideLoader();
            try {
                JSONObject json = new JSONObject(result);
                int success = json.getInt("success");
                if (success == 1) {
                    JSONObject user = json.getJSONObject("user");
                    // The counts arrive as strings; a non-number throws and lands in the catch
                    // below.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    // The rated mark is set only when the server reports success, not when the
                    // store opens.
                    MyApplication.setRate(1);
                    // The figure shown comes from uiHelper.rateReward, not from the response.
                    String successMsg = "You got " + uiHelper.rateReward + " Diamonds for rating this app! Thank you for your support!";
                    uiHelper.showDialog(this, "Congratulations!", successMsg, "OK", new RateCloseAction(this));
                } else {
                    String failMsg = json.getString("msg");
                    uiHelper.showDialog(this, "Sorry!", failMsg, "OK", new RateDismissAction(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Bad JSON or a missing key ends here with RateExitAction, a different listener
                // from the refusal case.
                uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new RateExitAction(this));
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(uiHelper, this, true);
    }

    @Override
    public void onClick(View view) {
        // Only the action button is given this listener, in onCreate.
        if (view == binding.actionButton) {
            loader.showLoader();
            List<BasicNameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
            pairs.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
            // The request goes out before the store opens, so its answer may arrive while the
            // store is in front; the dialog then shows on this activity.
            new ApiRequest(AdKeys.rateRewardKey, pairs, this, 107).start();
            // The Play Store app first, the web page when no app handles market URIs.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // This fallback is tried only when no installed activity handles the market URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rate_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loader = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Rate App");
        uiHelper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        // At a baseWidth of 1080 the icon is 300 px square, and at a baseHeight of 1920 its top
        // margin is 60 px.
        int iconSize = uiHelper.baseWidth * 200 / 720;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(iconSize, iconSize);
        params1.topMargin = uiHelper.baseHeight * 40 / 1280;
        binding.iconView.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.topMargin = uiHelper.baseHeight * 40 / 1280;
        binding.titleView.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.topMargin = uiHelper.baseHeight * 40 / 1280;
        // 40 and 20 out of 1280 give 60 px and 30 px at a height of 1920.
        params3.bottomMargin = uiHelper.baseHeight * 20 / 1280;
        binding.actionButton.setLayoutParams(params3);

        // At a baseWidth of 1080 the padding unit is 15 px, which gives 75 px left and right and
        // 15 px at the top and bottom.
        int padding = uiHelper.baseWidth * 10 / 720;
        binding.actionButton.setPadding(padding * 5, padding, padding * 5, padding);
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(33));
        binding.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(37));
        binding.titleView.setTypeface(uiHelper.typeface);
        binding.actionButton.setTypeface(uiHelper.typeface);
        // The reward in the title comes from uiHelper.rateReward, the same value the success
        // dialog shows.
        binding.titleView.setText("Rate this app 5 star\nand get " + uiHelper.rateReward + " Diamonds");
        binding.actionButton.setOnClickListener(this);
        AdManager.getInstance().showAd(this, binding.frameContainer, R.layout.ads_install);
        uiHelper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(uiHelper, this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is reloaded on every resume, including the return from the store.
        uiHelper.loadAppImage(this, binding.imageView);
    }

    @Override
    public void onFailure() {
        loader.hideLoader();
        // Network failures also hide the loader, and RateBackAction handles the OK press.
        uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new RateBackAction(this));
    }
}
