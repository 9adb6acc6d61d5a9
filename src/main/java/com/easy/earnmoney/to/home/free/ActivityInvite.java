/*
 * Shows the user's referral code and lets them share an invite message or copy the code. onCreate
 * sizes and styles the views against a 720 by 1280 design. It also fills referralCodeText from
 * MyApplication.getReferral and registers the invite button and both code views with onClick.
 * onClick either builds the share text around the referral code and this app's package name and
 * sends it through a system chooser, or puts the code on the clipboard. No server request is made
 * from this screen.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdManager2;

import app.ui.binding.InviteActivityBinding;

import app.util.TextFormatter;

public class ActivityInvite extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate; onClick compares the tapped view against its fields to pick a branch.
     */
    public InviteActivityBinding binding;
    /**
     * Used by the back, options and resume handlers; onCreate works through its own local instead.
     */
    public AdManager2 helper = AdManager2.getInstance();

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The back press goes to the dispatcher first, then showBackAd runs with this activity and
        // true.
        TextFormatter.showBackAd(helper, this, true);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.inviteButton) {
            // The message is assembled once per tap from the builder TextFormatter.newBuilder
            // returns, with the current referral code and getPackageName appended, so it always
            // names this installed package.
            String sharingBody = TextFormatter.newBuilder("Hey, I am earning 50 to 100 Rs daily from this app. You can sign up and use referral code ")
                    .append(MyApplication.getReferral())
                    .append(" to Earn more money from app. Its totaly free and trusted app. Download now and earn money. Download app from here..\nhttp://play.google.com/store/apps/details?id=")
                    .append(getPackageName()).toString();
            // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
            // message through EXTRA_TEXT.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, sharingBody);
            try {
                // The chooser is shown on each tap instead of a default app. If no activity can
                // handle it, the catch shows a toast and nothing crashes.
                startActivity(Intent.createChooser(intent, "Invite by..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this.getApplicationContext(), "No Application can found", Toast.LENGTH_SHORT).show();
            }
        } else if (v == binding.copyCodeText || v == binding.referralCodeText) {
            // Both the underlined copy link and the code text itself land here and copy the same
            // value, read fresh from MyApplication at tap time.
            String referral_Code = MyApplication.getReferral();

            try {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Any exception while reaching the clipboard or setting the clip is only printed,
                // and then no toast appears.
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries the referral code alone, under the label message.
                ClipData clip = ClipData.newPlainText("message", referral_Code);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this.getApplicationContext(), "Code copied!", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.invite_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This local shadows the helper field for the rest of onCreate; both come from
        // AdManager2.getInstance.
        AdManager2 helper = AdManager2.getInstance();
        // Loader dialog is sized here but never shown on this screen.
        final Dialog loaderDialog = new Dialog(this, R.style.Theme_Transparent);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loaderDialog.setContentView(R.layout.loader);
        loaderDialog.setCancelable(false);
        FrameLayout frame = loaderDialog.findViewById(R.id.frame);
        ProgressBar progressBar = loaderDialog.findViewById(R.id.progressBar1);
        // With baseWidth 1080 the frame is 270*1080/720 = 405 px square and the progress bar
        // 80*1080/720 = 120 px, both centered.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(270 * helper.baseWidth / 720, 270 * helper.baseWidth / 720, Gravity.CENTER);
        frame.setLayoutParams(params1);
        FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(80 * helper.baseWidth / 720, 80 * helper.baseWidth / 720, Gravity.CENTER);
        progressBar.setLayoutParams(param1);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Invite & Earn");

        helper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        LinearLayout.LayoutParams dynamicParam;

        // The invite button keeps wrap-content size and gets 40 units above and 20 below on the
        // 1280-high scale.
        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.topMargin = 40 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 20 * helper.baseHeight / 1280;
        binding.inviteButton.setLayoutParams(dynamicParam);


        dynamicParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.topMargin = 20 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 30 * helper.baseHeight / 1280;
        // The params are passed through applyLayoutParams for the header and the info text in turn.
        // The final values after each call apply to the next view, ending at copyCodeText.
        dynamicParam = TextFormatter.applyLayoutParams(binding.headerText, dynamicParam, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dynamicParam.leftMargin = dynamicParam.rightMargin = 10 * helper.baseWidth / 720;
        dynamicParam.topMargin = 40 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 10 * helper.baseHeight / 1280;
        dynamicParam = TextFormatter.applyLayoutParams(binding.infoText, dynamicParam, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With baseHeight 1920 these come to 15 px above and 30 px below the copy link.
        dynamicParam.topMargin = 10 * helper.baseHeight / 1280;
        dynamicParam.bottomMargin = 20 * helper.baseHeight / 1280;
        binding.copyCodeText.setLayoutParams(dynamicParam);


        int padding = 10 * helper.baseWidth / 720;
        binding.inviteButton.setPadding(padding * 5, padding, padding * 5, padding);
        // The code text gets twice the padding unit on every side, for example 30 px when
        // baseWidth is 1080.
        binding.referralCodeText.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        // Sizes are raw pixels from helper.scaleWidth, so the system font scale does not change
        // them.
        binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.referralCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(37));
        binding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(33));
        binding.inviteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(37));
        binding.copyCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.scaleWidth(25));
        binding.headerText.setTypeface(helper.typeface);
        binding.referralCodeText.setTypeface(helper.typeface);
        binding.infoText.setTypeface(helper.typeface);
        binding.inviteButton.setTypeface(helper.typeface);
        binding.copyCodeText.setTypeface(helper.typeface);

        // Set only here, while onClick reads the stored code again on each tap, so the share and
        // copy use the current value even if the shown text is older.
        binding.referralCodeText.setText(MyApplication.getReferral());
        binding.inviteButton.setOnClickListener(this);
        binding.copyCodeText.setOnClickListener(this);
        binding.referralCodeText.setOnClickListener(this);

        // ORs the underline bit into the existing paint flags, keeping whatever the layout set.
        binding.copyCodeText.setPaintFlags(binding.copyCodeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        AdManager.getInstance().showAd(this, binding.adContainer, R.layout.ads_install);
        helper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key; super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(helper, this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the image load into bannerContainer repeats whenever the screen
        // returns.
        helper.loadAppImage(this, binding.bannerContainer);
    }

}
