/*
 * Lets the user claim the daily diamond reward. onCreate scales the layout from a 720×1280
 * reference and shows the reward amount taken from uiHelper.dailyReward; tapping the button shows
 * the loader and sends an ApiRequest tagged 100 with the user id and API key. On success, onResult
 * updates the stored diamonds and coins from the server's user object; otherwise it shows the
 * server's message or a generic error. In every case it then posts DailyInterstitialRunnable to
 * the UI thread. onFailure hides the loader and shows the generic error.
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

import app.listeners.DailyBackAction;
import app.listeners.DailyCloseAction;
import app.listeners.DailyExitAction;
import app.listeners.DailyFinishAction;
import app.listeners.DailyInterstitialRunnable;

import app.ui.binding.ActionBinding;

import androidx.databinding.DataBindingUtil;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityDaily extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    public AdManager2 uiHelper;
    public ActionBinding binding;
    /**
     * Created in onCreate before the button listener is set, so onClick always has a loader to
     * show.
     */
    public LoaderDialog loader;

    public ActivityDaily() {
        uiHelper = AdManager2.getInstance();
    }

    @Override
    public void onResult(int id, String result) {
        // Only the reply tagged 100, the id onClick passes to ApiRequest, is processed.
        if (id == 100) {
            loader.hideLoader();
            try {
                JSONObject json = new JSONObject(result);
                int success = json.getInt("success");
                if (success == 1) {
                    JSONObject user = json.getJSONObject("user");

                    // The server sends the counts as strings; parseInt turns them into ints, and a
                    // non-numeric value throws into the catch below.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    // The message quotes the client-side dailyReward value, not an amount read
                    // from the reply.
                    String successMsg = "You got " + uiHelper.dailyReward + " Diamonds for daily reward! Get back touch everyday for daily reward!";
                    uiHelper.showDialog(this, "Congratulations!", successMsg, "OK", new DailyCloseAction(this));
                } else {
                    String failMsg = json.getString("msg");
                    uiHelper.showDialog(this, "Sorry!", failMsg, "OK", new DailyFinishAction(this));
                }
            } catch (Exception e) {
                // Bad JSON, a missing key or an unparseable number ends here with the generic
                // error message.
                e.printStackTrace();
                uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new DailyExitAction(this));
            }
            // The reply comes on the request's thread; the cooldown timer needs the UI thread's looper
            runOnUiThread(new DailyInterstitialRunnable(this));
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(uiHelper,this, true);
    }

    @Override
    public void onClick(View view) {
        // Each tap sends a new claim request, and the server's reply decides whether it succeeds.
        if (view == binding.getButton) {
            loader.showLoader();
            List<BasicNameValuePair> pairs = new ArrayList();
            pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
            pairs.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
            new ApiRequest(AdKeys.dailyRewardKey, pairs, this, 100).start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.daily_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loader = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Daily Reward");
        uiHelper.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins scale from a 1280 px reference height: with baseHeight 1920, the top becomes
        // 1920*40/1280 = 60 px and the bottom 30 px.
        params3.topMargin = ((((uiHelper.baseHeight * 40) / 1280)));
        params3.bottomMargin = ((((uiHelper.baseHeight * 20) / 1280)));
        binding.getButton.setLayoutParams(params3);


        LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params10.topMargin = ((((uiHelper.baseHeight * 40) / 1280)));
        binding.text.setLayoutParams(params10);

        // With baseWidth 720 the padding is 10, so the button gets 50 px on the left and right and
        // 10 px on the top and bottom.
        int padding = uiHelper.baseWidth * 10 / 720;
        binding.getButton.setPadding(padding * 5, padding, padding * 5, padding);
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(33));
        binding.getButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.scaleWidth(37));


        binding.text.setTypeface(uiHelper.typeface);
        binding.getButton.setTypeface(uiHelper.typeface);
        binding.text.setText(uiHelper.dailyReward + " Diamonds\nfor daily Login.\nCome Daily and get Reward Diamonds");
        binding.getButton.setOnClickListener(this);
        AdManager.getInstance().showAd(this, binding.adbar, R.layout.ads_install);
        uiHelper.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back, including the back ad.
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(uiHelper,this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        uiHelper.loadBanner(this, binding.banner);
    }

    @Override
    public void onFailure() {
        loader.hideLoader();
        // Hides the loader shown in onClick before the generic error dialog appears.
        uiHelper.showDialog(this, "Error!", uiHelper.errorMessage, "OK", new DailyBackAction(this));
    }
}
