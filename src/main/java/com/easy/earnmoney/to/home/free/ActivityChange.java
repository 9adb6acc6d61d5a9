/*
 * Lets the user change their password. onCreate lays out the form, scaling margins, padding and
 * text sizes from a 720×1280 reference, and wires up the submit button. onClick checks the three
 * fields locally against the password held in MyApplication and, if all checks pass, starts an
 * ApiRequest tagged 111 with the user id, the new password and the API key. onResult handles that
 * tag: on success it stores the server's new password and shows a dialog; otherwise it shows the
 * server's message or a generic error. onFailure hides the loader and shows the generic error.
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

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.download.ApiRequest;
import app.download.ResponseListener;

import app.listeners.ChangeDismissAction;
import app.listeners.ChangeFinishListener;
import app.listeners.ChangeIdleAction;
import app.listeners.ChangeResetAction;

import app.ui.binding.ChangePasswordBinding;

import androidx.databinding.DataBindingUtil;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityChange extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    public AdManager2 uiHelper;
    public ChangePasswordBinding binding;

    /**
     * Created in onCreate; onClick, onResult and onFailure all use it, so it must exist before any
     * request starts.
     */
    public LoaderDialog loader;

    public ActivityChange() {
        // Shared AdManager2 instance that supplies the screen metrics, typeface, dialogs, error
        // text and API key used throughout.
        uiHelper = AdManager2.getInstance();
    }

    @Override
    public void onResult(int id, String result) {
        // Only replies tagged 111, the id onClick passes with the change request, are handled;
        // other ids are ignored.
        if (id == 111) {
            loader.hideLoader();
            try {
                JSONObject json = new JSONObject(result);
                int success = json.getInt("success");
                if (success == 1) {
                    JSONObject user = json.getJSONObject("user");
                    // The stored password is replaced with the one the server sends back, so later
                    // old-password checks compare against it.
                    final String pass = user.getString("new_password");
                    MyApplication.setPassword(pass);
                    final String successMsg = "Password updated successfully!";
                    uiHelper.showDialog(this, "Success!", successMsg, "OK", new ChangeFinishListener(this));
                } else {
                    String failMsg = json.getString("msg");
                    uiHelper.showDialog(this, "Sorry!", failMsg, "OK", new ChangeDismissAction(this));
                }

            } catch (Exception e) {
                // Malformed JSON or a missing key (success, user, new_password, msg) lands here
                // and shows the generic error message.
                e.printStackTrace();
                uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new ChangeResetAction(this));
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(uiHelper,this, true);
    }

    @Override
    public void onClick(View view) {
        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. For example, a wrong old password is reported even when the new one is also
        // too short.
        if (view == binding.submitButton) {
            if (!TextFormatter.getText(binding.oldPassword).equals(MyApplication.getPassword())) {
                binding.oldPassword.setError("Wrond old password!");
            } else if (TextFormatter.getLength(binding.newPassword) < 6) {
                binding.newPassword.setError("New password should be more than 6 character");
            } else if (TextFormatter.getText(binding.newPassword).equals(MyApplication.getPassword())) {
                binding.newPassword.setError("New password and old password should be different!");
            } else if (!TextFormatter.getText(binding.confirmPassword).equals(binding.newPassword.getText().toString().trim())) {
                binding.confirmPassword.setError("New password and confirm password should be same!");
            } else {
                List<BasicNameValuePair> pairs = new ArrayList();
                pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
                pairs.add(new BasicNameValuePair("new_password", TextFormatter.getText(binding.newPassword)));
                // The loader stays visible until onResult or onFailure hides it.
                loader.showLoader();
                pairs.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
                // Tag 111 comes back as onResult's id, which is how the reply is matched to this
                // request.
                new ApiRequest(AdKeys.changePasswordKey, pairs, this, 111).start();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_activity);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change Password");
        uiHelper.applyToolbarFont(binding.toolbar);

        AdManager.getInstance().showInterstitial(this, false);
        loader = new LoaderDialog(this);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins scale linearly from a 720-wide design: with baseWidth 1080, each side becomes
        // 1080*45/720 = 67 px after integer division.
        params2.leftMargin = params2.rightMargin = ((((uiHelper.baseWidth * 45) / 720)));
        // With baseHeight 1920 this gives 1920*25/1280 = 37 px.
        params2.topMargin = ((((uiHelper.baseHeight * 25) / 1280)));
        binding.contentLayout.setLayoutParams(params2);
        // One params object is shared by all three password fields, so each gets the same bottom
        // gap.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.bottomMargin = ((((uiHelper.baseHeight * 35) / 1280)));

        binding.oldPassword.setLayoutParams(params1);
        binding.newPassword.setLayoutParams(params1);
        binding.confirmPassword.setLayoutParams(params1);
        LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params11.topMargin = ((((uiHelper.baseHeight * 20) / 1280)));
        params11.bottomMargin = ((((uiHelper.baseHeight * 60) / 1280)));
        binding.submitButton.setLayoutParams(params11);

        // Vertical padding is baseWidth*10/720 and horizontal padding is five times that; a width
        // of 1080 gives 15 px and 75 px.
        int leftRightPadding = uiHelper.baseWidth * 10 / 720;
        binding.submitButton.setPadding(leftRightPadding * 5, leftRightPadding, leftRightPadding * 5, leftRightPadding);


        binding.oldPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(33));
        binding.newPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(33));
        binding.confirmPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(33));
        binding.submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(32));


        binding.oldPassword.setTypeface(uiHelper.typeface);
        binding.newPassword.setTypeface(uiHelper.typeface);
        binding.confirmPassword.setTypeface(uiHelper.typeface);
        binding.submitButton.setTypeface(uiHelper.typeface);

        binding.submitButton.setOnClickListener(this);
        AdManager.getInstance().showAd(this, binding.adbar, R.layout.ads_install);
        uiHelper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back, including the back ad.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(uiHelper,this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded on every resume, not just once in onCreate.
        uiHelper.loadBanner(this, binding.banner);
    }

    @Override
    public void onFailure() {
        // Hides the loader shown in onClick before the generic error dialog appears.
        loader.hideLoader();
        uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new ChangeIdleAction(this));
    }
}
