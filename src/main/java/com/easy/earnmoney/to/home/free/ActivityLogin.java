/*
 * Drives a screen that works as both a sign-in and a sign-up form. onCreate sizes every view
 * against a 720x1280 reference using config.baseWidth and config.baseHeight, then calls
 * switchToSignIn so the form starts in sign-in mode. onClick validates the visible fields
 * according to signUpMode. Sign-in posts email, password and the device's ANDROID_ID through
 * ApiClient.login with this activity as the ResponseListener, while sign-up opens a confirmation
 * dialog whose button goes to RegisterClickListener. When a reply arrives, onResult or onFailure
 * hides the loader; a successful reply fills MyApplication and the shared AdManager2 instance,
 * then opens ActivityMain.
 */
package com.easy.earnmoney.to.home.free;

import app.api.ApiClient;

import ads.unity.tsegd.MyApplication;
import ads.unity.vaefr.WalletModel;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.listeners.DialogDismissClickListener;
import app.listeners.LoginActionListener;
import app.listeners.LoginAltListener;
import app.listeners.LoginSecondListener;
import app.listeners.RegisterClickListener;

import app.ui.binding.FormBaseBinding;

import app.download.ResponseListener;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity implements View.OnClickListener,ResponseListener{
    /**
     * Shared AdManager2 instance that supplies layout scale, typeface, dialogs and error text, and
     * receives the reward, spin and wallet values written in onResult so later screens can read
     * them.
     */
    public AdManager2 config=AdManager2.getInstance();
    public FormBaseBinding binding;
    public LoaderDialog loadingDialog;
    public Dialog forgotDialog;
    public EditText forgotEmailField;
    /**
     * Starts true, but onCreate calls switchToSignIn, which sets it to false. onClick reads it to
     * pick which fields to validate, and alreadyText toggles it.
     */
    public boolean signUpMode=true;
    public String emailPattern="[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";

    @Override
    public void onResult(int requestCode, String result) {
        // Only request codes 103 and 104 are handled; for any other code nothing happens and the
        // loader is not hidden here.
        if(requestCode==103 || requestCode==104){
            loadingDialog.hideLoader();
            // Any missing key or wrong type throws a JSONException into the catch below. Values
            // already stored in MyApplication or config before the failing key keep their new
            // values.
            try {
                JSONObject mainObj=new JSONObject(result);
                int status=mainObj.getInt("success");
                // A "success" value of 1 means logged in; any other value shows the server's "msg"
                // text in a dialog instead.
                if(status==1){
                    JSONObject obj=mainObj.getJSONObject("uid");
                    // The user id is read from key "$id" inside the "uid" object and is then
                    // reused as this user's referral value.
                    MyApplication.setId(obj.getString("$id"));
                    JSONObject userObj=mainObj.getJSONObject("data");
                    MyApplication.setName(userObj.getString("name"));
                    MyApplication.setEmail(userObj.getString("email"));
                    MyApplication.setPassword(userObj.getString("password"));
                    MyApplication.setPhone(userObj.getString("number"));
                    MyApplication.setReferral(MyApplication.getId());
                    MyApplication.setDiamond(userObj.getInt("diamonds"));
                    MyApplication.setCoin(userObj.getInt("coins"));
                    // The df and rf booleans are stored as 1 or 0.
                    MyApplication.setDaily(userObj.getBoolean("df")?1:0);
                    MyApplication.setRate(userObj.getBoolean("rf")?1:0);
                    config.remainingSpins=userObj.getInt("rspin");
                    config.remainingScratches=userObj.getInt("rscratch");
                    config.scratchPrizes=userObj.getString("scratch");

                    JSONObject configObj=mainObj.getJSONObject("config");
                    config.dailyReward=configObj.getInt("daily");
                    config.videoStatusReward=configObj.getInt("video_status");
                    config.videoAdReward=configObj.getInt("video_ad");
                    config.rateReward=configObj.getInt("rate");
                    config.inviteReward=configObj.getInt("invite");
                    JSONArray spinArr=mainObj.getJSONArray("spinArray");
                    // Cleared before refilling so that a repeated login replaces the old spin
                    // values instead of appending to them.
                    config.spinValues.clear();
                    for(int i=0;i<spinArr.length();i++){
                        config.spinValues.add(spinArr.getInt(i));
                    }
                    JSONObject walletObj=mainObj.getJSONObject("wallet");
                    JSONArray paypalArr=walletObj.getJSONArray("paypal");
                    config.wallets.clear();
                    // paytm, paypal and coin are parallel arrays read by position, and the paypal
                    // length drives the loop, so a shorter paytm or coin array throws. Example:
                    // paypal [1,2], paytm [10,20] and coin [100,200] give WalletModel(10,1,100)
                    // and WalletModel(20,2,200), with arguments in the order paytm, paypal, coin.
                    for(int i=0;i<paypalArr.length();i++){
                        WalletModel model=new WalletModel(walletObj.getJSONArray("paytm").getInt(i),
                                paypalArr.getInt(i),
                                walletObj.getJSONArray("coin").getInt(i));
                        config.wallets.add(model);
                    }

                    startActivity(new Intent(getApplicationContext(),ActivityMain.class));
                    // finish() removes this screen, so pressing back from ActivityMain does not
                    // return to the login form.
                    finish();
                } else {
                    final String msg=mainObj.getString("msg");
                    config.showDialog(ActivityLogin.this, "Sorry!", msg, "OK", new  LoginActionListener(ActivityLogin.this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                 // Parse errors, including a malformed success reply, show the generic
                 // config.errorMessage rather than any server text.
                 config.showDialog(ActivityLogin.this, "Error!", config.errorMessage, "OK", new LoginAltListener(ActivityLogin.this));
            }

        }

    }

    @Override
    public void onFailure() {
        // Called when the request itself fails; it hides the loader shown in onClick before
        // reporting the generic error.
        loadingDialog.hideLoader();
         config.showDialog(ActivityLogin.this, "Error!", config.errorMessage, "OK", new LoginSecondListener(ActivityLogin.this));
    }

    /**
     * Builds a fresh confirmation dialog on every call; nothing is sent to the server until its
     * Sign Up button reaches RegisterClickListener.
     */
    public void showSignUpDialog(){
        final Dialog dialog=new Dialog(ActivityLogin.this, R.style.Theme_Transparent_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.singup_dialog);
        // Not cancelable, so back presses and outside taps do not close the dialog; only the two
        // buttons' listeners can act on it.
        dialog.setCancelable(false);
        LinearLayout mainLinearLayout = dialog.findViewById(R.id.main_linear);
        TextView messageTitle = dialog.findViewById(R.id.title);
        TextView messageText = dialog.findViewById(R.id.message);
        Button okButton = dialog.findViewById(R.id.signup);
        Button cancelButton = dialog.findViewById(R.id.cancel);
        // The dialog is 700/720 of baseWidth wide, with integer division truncating. For baseWidth
        // 1080 that gives a width of 1050 and side margins of 1080*15/720 = 22.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((config.baseWidth * 700) / 720, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = params.rightMargin = (config.baseWidth * 15) / 720;
        mainLinearLayout.setLayoutParams(params);
        int padd = config.baseHeight * 100 / 1280;
        messageTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, padd));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.topMargin = param.bottomMargin = (config.baseHeight * 50) / 1280;
        param.leftMargin = param.rightMargin = (config.baseWidth * 45) / 720;
        // The params returned by TextFormatter.applyLayoutParams have their margins overwritten on
        // the next lines and are then shared by both buttons.
        param = TextFormatter.applyLayoutParams(messageText, param, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.leftMargin = param.rightMargin = (config.baseWidth * 5) / 720;
        param.bottomMargin = (config.baseHeight * 30) / 1280;
        okButton.setLayoutParams(param);
        cancelButton.setLayoutParams(param);
        padd = (config.baseWidth * 10) / 720;
        // Horizontal padding is five times padd and vertical padding is twice padd; for baseWidth
        // 720 that is 50 and 20 px.
        okButton.setPadding(5*padd,2*padd,5*padd,2*padd);
        cancelButton.setPadding(5*padd,2*padd,5*padd,2*padd);
        messageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(40));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        messageTitle.setTypeface(config.typeface);
        messageText.setTypeface(config.typeface);
        okButton.setTypeface(config.typeface);
        cancelButton.setTypeface(config.typeface);
        messageTitle.setText("Alert!");
        messageText.setText("Make sure you have entered correct Email address. You will not change Email after signup.");
        okButton.setText("Sign Up");
        cancelButton.setText("Change");
        cancelButton.setOnClickListener(new DialogDismissClickListener(ActivityLogin.this,dialog));
        okButton.setOnClickListener(new RegisterClickListener(ActivityLogin.this,dialog));

        // Guards against calling show() twice on the same dialog.
        if (!dialog.isShowing())
            dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.login_activity);

        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         // This loader is shown before the login request and hidden in onResult or onFailure.
         loadingDialog=new LoaderDialog(ActivityLogin.this);
        // sizes are scaled from a 720x1280 reference layout
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        layoutParams.leftMargin = layoutParams.rightMargin = (config.baseWidth * 45) / 720;
        binding.mainLinearLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all six fields, so they get the same bottom margin: 35 px
        // at baseHeight 1280, and 1920*35/1280 = 52 px at 1920 after truncation.
        layoutParams1.bottomMargin = (config.baseHeight * 35) / 1280;
        binding.nameField.setLayoutParams(layoutParams1);
        binding.emailField.setLayoutParams(layoutParams1);
        binding.passwordField.setLayoutParams(layoutParams1);
        binding.confirmPasswordField.setLayoutParams(layoutParams1);
        binding.numberField.setLayoutParams(layoutParams1);
        binding.referellField.setLayoutParams(layoutParams1);

        layoutParams1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = (config.baseHeight * 20) / 1280;
        layoutParams1.bottomMargin = (config.baseHeight * 60) / 1280;
        binding.signupButton.setLayoutParams(layoutParams1);
        layoutParams1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = (config.baseHeight * 40) / 1280;
        layoutParams1.bottomMargin = (config.baseHeight * 60) / 1280;
        binding.forgotText.setLayoutParams(layoutParams1);

        // Sign-in padding is one padd vertically and five horizontally; for baseWidth 1080, padd
        // is 15, giving 15 and 75 px.
        int padd = (config.baseWidth * 10) / 720;
        binding.signupButton.setPadding(padd*5,padd,padd*5,padd);

        binding.nameField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.emailField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.passwordField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.confirmPasswordField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.numberField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        binding.referellField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));

        binding.signupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        binding.alreadyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(32));
        binding.forgotText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(32));

        binding.nameField.setTypeface(config.typeface);
        binding.emailField.setTypeface(config.typeface);
        binding.confirmPasswordField.setTypeface(config.typeface);
        binding.passwordField.setTypeface(config.typeface);
        binding.numberField.setTypeface(config.typeface);
        binding.referellField.setTypeface(config.typeface);
        binding.signupButton.setTypeface(config.typeface);
        binding.alreadyText.setTypeface(config.typeface);
        binding.forgotText.setTypeface(config.typeface);

        binding.signupButton.setOnClickListener(this);
        binding.forgotText.setOnClickListener(this);
        binding.alreadyText.setOnClickListener(this);

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags such as anti-aliasing.
        binding.alreadyText.setPaintFlags(binding.alreadyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.forgotText.setPaintFlags(binding.forgotText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        binding.passwordField.setTintColor(getResources().getColor(R.color.white));
        // Must run after the binding is set, because it clears and hides binding fields; it puts
        // the form into sign-in mode.
        switchToSignIn();

        // Places the banner ad into adBannerFrame.
        config.loadBanner(ActivityLogin.this,binding.adBannerFrame);
    }

    /**
     * Clears all six fields so text typed in one mode does not carry into the other, then shows
     * only email and password.
     */
    public final void switchToSignIn(){
        binding.nameField.setText("");
        binding.emailField.setText("");
        binding.passwordField.setText("");
        binding.confirmPasswordField.setText("");
        binding.numberField.setText("");
        binding.referellField.setText("");

        binding.nameField.setVisibility(View.GONE);
        binding.emailField.setVisibility(View.VISIBLE);
        binding.passwordField.setVisibility(View.VISIBLE);
        binding.confirmPasswordField.setVisibility(View.GONE);
        binding.numberField.setVisibility(View.GONE);
        binding.referellField.setVisibility(View.GONE);
        binding.emailField.requestFocus();
        binding.forgotText.setVisibility(View.GONE);

        binding.signupButton.setText("Sign In");
        binding.alreadyText.setText(config.underlineText(getResources().getString(R.string.new_here)));
        signUpMode=false;
    }

    @Override
    public void onClick(View view) {
        // Each branch checks the fields in a fixed order and stops at the first failure, so only
        // one error shows at a time.
        if(view==binding.signupButton) {
            if(signUpMode){
                if(TextFormatter.getLength(binding.nameField)<2){
                    binding.nameField.setError("Name should be more than 2 character");
                } else if(TextFormatter.getLength(binding.emailField)<2){
                    binding.emailField.setError("Email should be more than 2 character");
                } else if(!TextFormatter.getText(binding.emailField).matches(emailPattern)){
                    binding.emailField.setError("Please input valid Email");
                } else if(TextFormatter.getLength(binding.passwordField)<6){
                    binding.passwordField.setError("Password should be more than 6 character");
                } else if(!TextFormatter.getText(binding.confirmPasswordField).equals(binding.passwordField.getText().toString().trim())){
                    binding.confirmPasswordField.setError("Password not match");
                } else if(TextFormatter.getLength(binding.numberField)<6){
                    binding.numberField.setError("Phone number should be 6 character");
                } else {

                    // On success, validation only opens the confirmation dialog; it does not send
                    // a request.
                    showSignUpDialog();

                }
            } else {
                if(TextFormatter.getLength(binding.emailField)<2){
                    binding.emailField.setError("Email should be more than 2 character");
                } else if(!TextFormatter.getText(binding.emailField).matches(emailPattern)){
                    binding.emailField.setError("Please input valid Email");
                } else if(TextFormatter.getLength(binding.passwordField)<6){
                    binding.passwordField.setError("Password should be more than 6 character");
                } else {
                    // The device's ANDROID_ID is sent with the credentials as "deviceId".
                    String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new BasicNameValuePair("email", TextFormatter.getText(binding.emailField)));
                    params.add(new BasicNameValuePair("password", TextFormatter.getText(binding.passwordField)));
                    params.add(new BasicNameValuePair("deviceId", deviceId));
                    // The password is stored before the request, so it is kept even if the login
                    // is rejected.
                    MyApplication.setPassword(binding.passwordField.getText().toString().trim());
                // The loader is shown before the call; onResult (codes 103 or 104) or onFailure
                // hides it.
                loadingDialog.showLoader();
                     ApiClient.login(params, ActivityLogin.this);
                }
            }
        } else if(view==binding.forgotText){
            // Built lazily on the first tap. The same dialog and forgotEmailField are reused on
            // later taps, so text typed earlier is still there.
            if(forgotDialog==null){
                forgotDialog=new Dialog(ActivityLogin.this, R.style.Theme_Transparent_Dim);
                forgotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                forgotDialog.setContentView(R.layout.forgot_dialog);
                forgotDialog.setCancelable(true);

                LinearLayout mainLinearLayout = forgotDialog.findViewById(R.id.main_linear);
                TextView messageTitle = forgotDialog.findViewById(R.id.title);

                forgotEmailField = forgotDialog.findViewById(R.id.email);
                Button okButton = forgotDialog.findViewById(R.id.send);
                // This dialog fills the width minus margins, whereas the sign-up dialog uses a
                // 700/720 width.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                params.leftMargin = params.rightMargin = (config.baseWidth * 15) / 720;
                mainLinearLayout.setLayoutParams(params);
                int padd = config.baseHeight * 100 / 1280;
                messageTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, padd));
                // The email field's height equals padd, which is 100/1280 of baseHeight.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padd);
                param.topMargin = param.bottomMargin = (config.baseHeight * 50) / 1280;
                param.leftMargin = param.rightMargin = (config.baseWidth * 45) / 720;
                forgotEmailField.setLayoutParams(param);

                param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.topMargin = param.bottomMargin = (config.baseHeight * 50) / 1280;
                okButton.setLayoutParams(param);
                padd = (config.baseWidth * 10) / 720;
                okButton.setPadding(5*padd,3*padd,5*padd,3*padd);
                forgotEmailField.setPadding(padd,0,padd,0);
                messageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(40));
                 forgotEmailField.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
                messageTitle.setTypeface(config.typeface);
                 forgotEmailField.setTypeface(config.typeface);
                okButton.setTypeface(config.typeface);

            }
            // Shows the cached dialog only if it is not already visible.
            if(forgotDialog!=null && !forgotDialog.isShowing())
                forgotDialog.show();

        } else if(view==binding.alreadyText){
            // alreadyText toggles between modes; from sign-up mode it goes back through
            // switchToSignIn.
            if(signUpMode){
                switchToSignIn();
            } else {
                // This is the reverse of switchToSignIn: it clears every field, shows all six,
                // focuses the name field and sets signUpMode to true.
                binding.nameField.setText("");
                binding.emailField.setText("");
                binding.passwordField.setText("");
                binding.confirmPasswordField.setText("");
                binding.numberField.setText("");
                binding.referellField.setText("");

                binding.nameField.setVisibility(View.VISIBLE);
                binding.emailField.setVisibility(View.VISIBLE);
                binding.passwordField.setVisibility(View.VISIBLE);
                binding.confirmPasswordField.setVisibility(View.VISIBLE);
                binding.numberField.setVisibility(View.VISIBLE);
                binding.referellField.setVisibility(View.VISIBLE);
                binding.nameField.requestFocus();
                binding.forgotText.setVisibility(View.GONE);
                binding.signupButton.setText("Sign Up");
                binding.alreadyText.setText(config.underlineText(getResources().getString(R.string.already_member)));
                signUpMode=true;
            }

        }
    }
}
