/*
 * Lets a signed-in user delete their account after typing the stored password twice. onCreate
 * inflates the form, scales its margins, paddings and text sizes from the helper's screen size
 * against a 720 by 1280 design, and starts the ad calls. In onClick, a tap on the delete button is
 * checked against the password MyApplication holds. If both fields pass, the stored id and the
 * helper's apiKey are sent as request 113. The reply comes back through the ResponseListener
 * methods: onResult clears the stored email, password and id on success, and every outcome ends in
 * a dialog whose action object receives this activity.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.download.ApiRequest;
import app.download.ResponseListener;

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.listeners.DeleteIdleAction;
import app.listeners.DeleteLoginAction;
import app.listeners.DeleteSkipAction;
import app.listeners.DeleteStopAction;

import app.ui.binding.DeleteActivityBinding;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityDelete extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    /**
     * Set in onCreate by DataBindingUtil, so every handler that reads it relies on onCreate having
     * run first.
     */
    public DeleteActivityBinding binding;
    public AdManager2 helper = AdManager2.getInstance();
    /**
     * Created in onCreate; onClick shows it and both listener callbacks hide it.
     */
    public LoaderDialog loader;

    @Override
    public void onBackPressed() {
        // The back press is handed to the dispatcher first, and showBackAd runs after it with this
        // activity and true.
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(helper, this, true);
    }

    @Override
    public void onClick(View v) {
        // Only the delete button is registered with this listener in onCreate, so no other view
        // reaches this method.
        if (v == binding.deleteButton) {
            // The checks run in order and stop at the first failure, so one tap shows at most one
            // field error and sends nothing until both pass. The typed password, read through
            // TextFormatter.getText, must equal the one MyApplication holds.
            if (!TextFormatter.getText(binding.passwordInput).equals(MyApplication.getPassword())) {
                binding.passwordInput.setError("Wrond password!");
            } else if (!TextFormatter.getText(binding.confirmPasswordInput).equals(binding.passwordInput.getText().toString().trim())) {
                // Reached when the password matches but the confirm field, read through
                // TextFormatter.getText, differs from the password field's text trimmed of
                // surrounding spaces.
                binding.confirmPasswordInput.setError("Password not match!");
            } else {
                // The loader stays up until onResult or onFailure hides it.
                loader.showLoader();
                List<BasicNameValuePair> params = new ArrayList<>();
                // Only the stored id and the apiKey go into the request; the typed password is
                // used for the local check alone.
                params.add(new BasicNameValuePair("id", MyApplication.getId()));
                params.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
                // The request code 113 must match the check in onResult, or the reply is dropped
                // with the loader already hidden.
                new ApiRequest(AdKeys.removeKey, params, this, 113).start();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.delete_activity);

        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Delete Account");

        helper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        loader = new LoaderDialog(this);
        LinearLayout.LayoutParams dynamicParam;

        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sizes scale from a 720-wide, 1280-high design using integer math, multiplying before
        // dividing so small factors don't round to zero. With baseWidth 1080 the side margins come
        // to 45*1080/720 = 67, and with baseHeight 1920 the top margin is 25*1920/1280 = 37.
        dynamicParam.leftMargin = dynamicParam.rightMargin = 45 * helper.baseWidth / 720;
        dynamicParam.topMargin = 25 * helper.baseHeight / 1280;
        binding.formLayout.setLayoutParams(dynamicParam);


        // A fresh params object that the two password fields then share, so both get the same
        // 35-unit bottom margin.
        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.bottomMargin = 35 * helper.baseHeight / 1280;
        binding.passwordInput.setLayoutParams(dynamicParam);
        binding.confirmPasswordInput.setLayoutParams(dynamicParam);

        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.bottomMargin = 50 * helper.baseHeight / 1280;
        // applyLayoutParams returns new wrap-content params, and the margins set after it apply to
        // the button.
        dynamicParam = TextFormatter.applyLayoutParams(binding.messageText, dynamicParam, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.topMargin = 20 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 50 * helper.baseHeight / 1280;
        binding.deleteButton.setLayoutParams(dynamicParam);
        // With baseWidth 1080 the padding unit is 15, giving the button 75 px left and right and
        // 15 px top and bottom.
        int padding = 10 * helper.baseWidth / 720;
        binding.deleteButton.setPadding(padding * 5, padding, padding * 5, padding);


        // COMPLEX_UNIT_PX sets raw pixels, so these sizes come from helper.scaleWidth alone and do
        // not follow the system font scale.
        binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.confirmPasswordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.deleteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(37));
        binding.messageText.setTypeface(helper.typeface);
        binding.passwordInput.setTypeface(helper.typeface);
        binding.confirmPasswordInput.setTypeface(helper.typeface);
        binding.deleteButton.setTypeface(helper.typeface);

        binding.deleteButton.setOnClickListener(this);
        AdManager.getInstance().showAd(this, binding.adContainer, R.layout.ads_install);
        helper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled like the back key, and the call still falls through to
        // super and returns its result.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(helper, this, true);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResult(int reqCode, String res) {
        // Hidden before the request code is checked, so a reply with any code takes the loader
        // down.
        loader.hideLoader();

        if (reqCode == 113) {
            try {
                JSONObject obj = new JSONObject(res);
                // Malformed JSON or a missing success or msg key throws into the catch below.
                if (obj.getInt("success") == 1) {
                    String msg = obj.getString("msg");

                    // The stored email, password and id are set to empty strings before the dialog
                    // opens, whatever DeleteLoginAction later does.
                    MyApplication.setEmail("");
                    MyApplication.setPassword("");
                    MyApplication.setId("");
                    helper.showDialog(this, "Deleted!", msg, "OK", new DeleteLoginAction(this));
                } else {
                    String msg = obj.getString("msg");
                    helper.showDialog(this, "Sorry!", msg, "OK", new DeleteIdleAction(this));
                }


            } catch (Exception e) {
                // The inner try keeps a failure while showing the error dialog from leaving the
                // callback; such a failure is only printed.
                try {
                    e.printStackTrace();
                    helper.showDialog(this, "Error!", helper.errorMessage, "OK", new DeleteStopAction(this));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // Runs when the request itself fails; the loader is hidden and the helper's errorMessage
        // is shown with DeleteSkipAction.
        loader.hideLoader();
        helper.showDialog(this, "Error!", helper.errorMessage, "OK", new DeleteSkipAction(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the banner load is requested each time the
        // screen comes back.
        helper.loadBanner(this, binding.bannerContainer);
    }

}
