/*
 * Shows a form prefilled with the stored name, email and phone and sends edits to the server.
 * onCreate lays out and styles the fields against a 720 by 1280 design, fills them from
 * MyApplication, and wires the update button and the change-password link to onClick. onClick
 * validates the fields in a fixed order, then shows the loader and passes id, name, email and
 * number to ApiClient.updateProfile with this activity as listener. onResult handles request code
 * 109, storing the user values the server sends back on success and otherwise showing a dialog.
 * onFailure hides the loader and shows the helper's error message.
 */
package com.easy.earnmoney.to.home.free;

import app.api.ApiClient;

import ads.unity.tsegd.MyApplication;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.download.ResponseListener;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.listeners.ProfileCloseAction;
import app.listeners.ProfileIdleAction;
import app.listeners.ProfileSkipAction;
import app.listeners.ProfileStopAction;

import app.ui.binding.EditProfileActivityBinding;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityEditProfile extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    /**
     * Set in onCreate by DataBindingUtil; onClick, onResume and the layout code all read it.
     */
    public EditProfileActivityBinding binding;
    public AdManager2 helper = AdManager2.getInstance();
    /**
     * Created in onCreate and shown just before the update call; onResult hides it only for code
     * 109, while onFailure always does.
     */
    public LoaderDialog loader;
    /**
     * Requires letters, digits or ._%+- before @, then a domain of letters, digits, dots or
     * hyphens, a dot and an ending of two or more letters, in either case.
     */
    public String emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";

    @Override
    public void onBackPressed() {
        // The back press is handed to the dispatcher first, then showBackAd is called with this
        // activity and true.
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(helper, this, true);
    }

    @Override
    public void onClick(View v) {
        // The checks run top to bottom and stop at the first failure, so one tap marks at most one
        // field and no request goes out until all four pass.
        if (v == binding.updateButton) {
            // Lengths come from TextFormatter.getLength; a name of 2 or more characters passes
            // this step.
            if (TextFormatter.getLength(binding.nameInput) < 2) {
                binding.nameInput.setError("Name should be more than 2 character");
            } else if (TextFormatter.getLength(binding.emailInput) < 2) {
                // Text under 2 characters gets this message, and longer text falls through to the
                // pattern check.
                binding.emailInput.setError("Email should be more than 2 character");
            } else if (!TextFormatter.getText(binding.emailInput).matches(emailPattern)) {
                binding.emailInput.setError("Please input valid Email");
            } else if (TextFormatter.getLength(binding.phoneInput) < 10) {
                // Any text of 10 or more characters passes this step; fewer gets this message.
                binding.phoneInput.setError("Phone number should be 10 character");
            } else {
                List<BasicNameValuePair> params = new ArrayList<>();
                // The values sent are read again through TextFormatter.getText, the same reads the
                // checks used.
                params.add(new BasicNameValuePair("id", MyApplication.getId()));
                params.add(new BasicNameValuePair("name", TextFormatter.getText(binding.nameInput)));
                params.add(new BasicNameValuePair("email", TextFormatter.getText(binding.emailInput)));
                params.add(new BasicNameValuePair("number", TextFormatter.getText(binding.phoneInput)));
                // Shown only once every check has passed, so a failed check never leaves the
                // loader up.
                loader.showLoader();
                // The reply arrives through onResult, which acts only on request code 109.
                ApiClient.updateProfile(params, this);
            }
        } else if (v == binding.changePasswordText) {
            // Opens ActivityChange from the application context without finishing this screen, so
            // it stays beneath the new one.
            startActivity(new Intent(getApplicationContext(), ActivityChange.class));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_activity);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Update Profile");

        helper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        loader = new LoaderDialog(this);
        LinearLayout.LayoutParams dynamicParam;

        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // At the design size, where baseWidth is 720 and baseHeight is 1280, these come to exactly
        // 45 and 25. On a 1440 by 2560 screen they double to 90 and 50.
        dynamicParam.leftMargin = dynamicParam.rightMargin = 45 * helper.baseWidth / 720;
        dynamicParam.topMargin = 25 * helper.baseHeight / 1280;
        binding.formLayout.setLayoutParams(dynamicParam);


        // One shared params object gives the three inputs the same full width and 35-unit bottom
        // margin.
        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.bottomMargin = 35 * helper.baseHeight / 1280;
        binding.nameInput.setLayoutParams(dynamicParam);
        binding.emailInput.setLayoutParams(dynamicParam);
        binding.phoneInput.setLayoutParams(dynamicParam);

        // The button and the link below use wrap-content width, unlike the full-width fields
        // above.
        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.topMargin = 20 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 60 * helper.baseHeight / 1280;
        binding.updateButton.setLayoutParams(dynamicParam);

        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.bottomMargin = 40 * helper.baseHeight / 1280;
        binding.changePasswordText.setLayoutParams(dynamicParam);


        // With baseWidth 1080 the unit is 15, so the button gets 75 px of padding at the sides and
        // 15 px above and below.
        int padding = 10 * helper.baseWidth / 720;
        binding.updateButton.setPadding(padding * 5, padding, padding * 5, padding);
        // COMPLEX_UNIT_PX takes the scaleWidth results as raw pixels, so the system font scale
        // does not change them.
        binding.nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(37));
        binding.changePasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(32));
        binding.nameInput.setTypeface(helper.typeface);
        binding.emailInput.setTypeface(helper.typeface);
        binding.phoneInput.setTypeface(helper.typeface);
        binding.updateButton.setTypeface(helper.typeface);
        binding.changePasswordText.setTypeface(helper.typeface);
        // ORs the underline bit into the current paint flags, so flags already set on the view are
        // kept.
        binding.changePasswordText.setPaintFlags(binding.changePasswordText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.updateButton.setOnClickListener(this);
        binding.changePasswordText.setOnClickListener(this);
        // The fields are filled from MyApplication, which onResult updates on success, so
        // reopening the screen shows what the server last returned.
        binding.nameInput.setText(MyApplication.getName());
        binding.emailInput.setText(MyApplication.getEmail());
        binding.phoneInput.setText(MyApplication.getPhone());
        AdManager.getInstance().showAd(this, binding.adContainer, R.layout.ads_install);
        helper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(helper, this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(int reqCode, String res) {
        // A reply with any other code is ignored entirely, including the loader.
        if (reqCode == 109) {
            loader.hideLoader();
            try {
                JSONObject obj = new JSONObject(res);
                // Only a success value of 1 counts. Any other number takes the else branch and
                // shows the server's msg.
                if (obj.getInt("success") == 1) {
                    JSONObject subObj = obj.getJSONObject("user");
                    // The name, email and phone are copied back from the reply.
                    MyApplication.setName(subObj.getString("name"));
                    MyApplication.setEmail(subObj.getString("email"));
                    MyApplication.setPhone(subObj.getString("number"));
                    helper.showDialog(this, "Success!", "Profile updated successfully!", "OK", new ProfileCloseAction(this));
                } else {
                    String msg = obj.getString("msg");
                    helper.showDialog(this, "Sorry!", msg, "OK", new ProfileIdleAction(this));
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Reached on malformed JSON or a missing success, user, name, email, number or msg
                // key.
                helper.showDialog(this, "Error!", helper.errorMessage, "OK", new ProfileStopAction(this));

            }
        }
    }

    @Override
    public void onFailure() {
        loader.hideLoader();
        // A failed request shows the helper's errorMessage with ProfileSkipAction; no field or
        // stored value changes.
        helper.showDialog(this, "Error!", helper.errorMessage, "OK", new ProfileSkipAction(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the image load into bannerContainer repeats each time the
        // screen returns.
        helper.loadAppImage(this, binding.bannerContainer);
    }


}
