/*
 * Runs the spin-wheel screen. It sizes its views against a 720×1280 reference using AdManager2's
 * base dimensions and fills a ten-segment wheel from config.spinValues. It then sends a spin
 * request whose JSON reply updates the stored diamonds, coins and remaining spins before a
 * runnable spins the wheel to the returned index. Rewarded video comes from Unity Ads first and
 * StartApp as a fallback; a finished StartApp video triggers ApiClient.requestVideoReward, whose
 * reply is handled in the same onResult switch by code. The loader is shown before each request
 * and hidden in onResult or onFailure, and the app.listeners classes receive this activity to act
 * on its public fields.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.api.ApiClient;

import app.listeners.WheelCloseListener;
import app.listeners.WheelCountdownTimer;
import app.listeners.WheelDialogClickListener;
import app.listeners.WheelFinishListener;
import app.listeners.WheelIdleAction;
import app.listeners.WheelMessageCallback;
import app.listeners.WheelPauseAction;
import app.listeners.WheelRetryClickListener;
import app.listeners.WheelRollAction;
import app.listeners.WheelSkipAction;
import app.listeners.WheelSpinAction;
import app.listeners.WheelSpinListener;
import app.listeners.WheelSpinPromptRunnable;
import app.listeners.WheelSpinRunnable;
import app.listeners.WheelValueUpdater;

import app.ui.binding.SpinWheelBinding;

import app.download.ApiRequest;
import app.download.ResponseListener;

import app.wheel.model.WheelItem;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityWheel extends AppCompatActivity implements View.OnClickListener, ResponseListener, VideoListener {

    /**
     * Shared singleton: onCreate writes its mode and onResult writes remainingSpins, so those
     * values outlive this screen until other code changes them.
     */
    public AdManager2 config = AdManager2.getInstance();
    /**
     * Filled once in onCreate with exactly ten items, one per colour entry, then handed to the
     * wheel view.
     */
    public List<WheelItem> wheelItems = new ArrayList<>();
    /**
     * Stays null if the StartApp constructor throws in onCreate; loadRewardAd catches the
     * exception that follows from that.
     */
    public StartAppAd startAppAd;
    /**
     * Static, so each new instance's onCreate replaces it; its messages go to a
     * WheelMessageCallback bound to the latest activity.
     */
    public static Handler uiHandler;

    public SpinWheelBinding binding;
    public LoaderDialog progressHelper;
    /**
     * While true, both back and the Up button are refused with a "Please wait..." toast.
     */
    public boolean busy = false;
    /**
     * Decides which ad fallbacks showRewardedAd allows; see the thresholds there.
     */
    public int adAttemptCount = 0;
    public Animation zoomAnimation;
    public Dialog videoDialog;
    public TextView titleView;
    public TextView messageView;
    public LinearLayout watchLayout;
    public TextView watchButton, cancelView;
    public FrameLayout adContainer;
    /**
     * Null whenever no countdown is running; cancelCountdown restores that state.
     */
    public CountDownTimer countDownTimer;

    /**
     * These static entry points let callers that hold only an ActivityWheel reference reach these
     * steps.
     */
    public static void loadRewardAdFor(ActivityWheel activity) {
        activity.loadRewardAd();
    }

    /**
     * Shows the loader before the request; this activity is the response listener, so onResult or
     * onFailure hides it again.
     */
    public static void requestRewardFor(ActivityWheel activity) {
        activity.progressHelper.showLoader();
        ApiClient.requestVideoReward(activity);
    }


    /**
     * Counts tv from start to end over one second, passing each frame to a WheelValueUpdater bound
     * to tv; when tv is the diamond counter, the diamond icon also plays the zoom animation.
     */
    public void animateValue(int start, int end, TextView tv) {
        if (tv == binding.diamondText)
            binding.diamondIcon.startAnimation(zoomAnimation);
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(new WheelValueUpdater(this, tv));
        animator.start();
    }


    public void startCountdown() {
        // Cancelling first keeps at most one timer alive, so repeated calls do not stack ticks.
        cancelCountdown();
        countDownTimer = new WheelCountdownTimer(this, 1000, 1000).start();
    }

    /**
     * Tries Unity first. StartApp is tried only once adAttemptCount exceeds 4, so counts 0–4 wait
     * for Unity alone and 5 and above accept either network. The no-video dialog comes only when
     * the count exceeds 7 and neither network is ready.
     */
    public void showRewardedAd() {
        if (UnityAds.isReady("rewardedVideo")) {
            cancelCountdown();
            try {
                progressHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UnityAds.show(this, "rewardedVideo");
            // Starts loading the StartApp fallback right after Unity is shown, so a later call has
            // a second source ready.
            loadRewardAd();
        } else if (adAttemptCount > 4 && startAppAd.isReady()) {
            cancelCountdown();
            try {
                progressHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startAppAd.showAd();
        } else {
            // Reached only when no network is ready: above 7 attempts the user is told to retry,
            // otherwise another countdown waits for an ad.
            if (adAttemptCount > 7) {
                try {
                    progressHelper.hideLoader();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadRewardAd();
                config.showDialog(this, "Sorry!",
                        "No video available. Please try again!", "OK", new WheelSkipAction(this));
            } else
                startCountdown();
        }
    }

    /**
     * Returns the theme's action bar height in pixels, or -1 when the attribute is absent; recycle
     * hands the TypedArray back for reuse.
     */
    public int getActionBarHeight() {
        TypedArray styledAttributes = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int mActionBarHeight = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();
        return mActionBarHeight;
    }

    @Override
    public void onBackPressed() {
        if (busy) {
            Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
        // The interstitial is requested after back navigation has been dispatched.
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    public void onClick(View v) {
        // The spin request sends only the id and apiKey pairs. The response arrives in
        // onResult with code 102.
        if (v == binding.play) {
            List<BasicNameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("email", MyApplication.getEmail()));
            pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
            // The loader stays up until onResult or onFailure hides it.
            progressHelper.showLoader();
            List<BasicNameValuePair> p1 = new ArrayList<>();
            p1.add(new BasicNameValuePair("id", MyApplication.getId()));
            p1.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
            new ApiRequest(AdKeys.spinKey, p1, this, 102).start();
        } else if (v == binding.giftIcon) {
            // The gift icon offers a video ad worth config.videoAdReward diamonds.
            config.showBottomDialog(this, "Watch Ad!", "Watch video ad to get more " + config.videoAdReward + " diamonds for spin", "Watch", new WheelSpinAction(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates wheel_activity and gives typed access to its views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.wheel_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        config.mode = 2;
        progressHelper = new LoaderDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Spin");
        config.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        AnimationUtils.loadAnimation(this, R.anim.gift);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sizes scale from a 720×1280 design: a length L becomes L*baseWidth/720 or
        // L*baseHeight/1280 with integer division, so on a 1920-high screen this margin is
        // 20*1920/1280 = 30 px.
        layoutParams.topMargin = (config.baseHeight * 20) / 1280;
        layoutParams.bottomMargin = layoutParams.topMargin;
        binding.play.setLayoutParams(layoutParams);
        // The wheel is a square 570/720 of the base width; at baseWidth 1080 that is 570*1080/720
        // = 855 px.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((config.baseWidth * 570) / 720, (config.baseWidth * 570) / 720);
        layoutParams1.topMargin = (config.baseHeight * 30) / 1280;
        binding.wheelFrame.setLayoutParams(layoutParams1);
        int px1 = (config.baseWidth * 48) / 720;
        // Keeps the pointer's 56:86 proportion: at baseWidth 720, px1 = 48 and px2 = 48*86/56 = 73
        // after truncation.
        int px2 = (px1 * 86) / 56;
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(px1, px2, 49);
        binding.spinCenter.setLayoutParams(layoutParams2);
        int px3 = (config.baseWidth * 83) / 720;
        // The border reuses the pointer height px2 but is wider, 83/720 of the base width.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(px3, px2, Gravity.CENTER);
        binding.spinBorder.setLayoutParams(layoutParams3);
        // Icons are 35% of the action bar height; a -1 height gives (int)(-0.35) = 0.
        int sp1 = (int) ((double) getActionBarHeight() * 0.35);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(sp1, sp1);
        params1.rightMargin = (config.baseWidth * 5) / 720;
        binding.diamondIcon.setLayoutParams(params1);
        // Both icons share one LayoutParams object, so they get the same size and margin.
        binding.coinIcon.setLayoutParams(params1);
        int sp2 = (config.baseHeight * 70) / 1280;
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(sp2, sp2, 21);
        layoutParams11.topMargin = (config.baseWidth * 15) / 720;
        layoutParams11.rightMargin = layoutParams11.topMargin;
        binding.giftIcon.setLayoutParams(layoutParams11);
        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, 19);
        layoutParams12.topMargin = (config.baseWidth * 15) / 720;
        layoutParams12.leftMargin = layoutParams12.topMargin;
        binding.remain.setLayoutParams(layoutParams12);
        LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams13.rightMargin = (config.baseWidth * 10) / 720;
        binding.diamondText.setLayoutParams(layoutParams13);
        LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams14.rightMargin = (config.baseWidth * 25) / 720;
        binding.coinText.setLayoutParams(layoutParams14);
        int px4 = (config.baseWidth * 10) / 720;
        binding.play.setPadding(px4 * 5, px4, px4 * 5, px4);
        binding.remain.setPadding(px4 * 2, px4, px4 * 2, px4);
        // COMPLEX_UNIT_PX makes setTextSize take scaleWidth's result as pixels rather than as
        // scaled sp.
        binding.play.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        binding.play.setTypeface(config.typeface);
        binding.remain.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(35));
        binding.remain.setTypeface(config.typeface);
        binding.diamondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        binding.diamondText.setTypeface(config.typeface);
        binding.coinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
        binding.coinText.setTypeface(config.typeface);
        // Counters start from the stored totals; onResult later updates the stored values.
        binding.diamondText.setText("" + MyApplication.getDiamond());
        binding.coinText.setText("" + MyApplication.getCoin());
        binding.giftIcon.setVisibility(View.GONE);
        // remainingSpins is used here as the count of spins left today, and it is refreshed from
        // "rspin" after each spin.
        binding.remain.setText("Today Remaining Spin: " + config.remainingSpins);
        // Ten segments; the five colours repeat twice. config.spinValues must hold at least ten
        // entries, or get(i) throws.
        int[] colors = new int[]{-9469227, -4490053, -16734306, -603080, -1881529, -9469227, -4490053, -16734306, -603080, -1881529};
        for (int i = 0; i < colors.length; i++) {
            WheelItem item = new WheelItem();
            String text = "" + config.spinValues.get(i);
            // Multi-character labels get a space after their first character
            if (text.length() != 1) {
                // For example, "250" becomes "2 50", while a one-character label such as "5" is
                // left as is.
                StringBuilder sb1 = new StringBuilder();
                for (int j = 0; j < text.length(); j++) {
                    if (j == 0) {
                        sb1.append(text.charAt(j));
                        sb1.append(" ");
                    } else {
                        sb1.append(text.charAt(j));
                    }
                }
                text = sb1.toString();
            }
            item.label = "" + text;
            // Colours are paired by index with spinValues, so segment i shows value i in
            // colors[i].
            item.color = colors[i];
            wheelItems.add(item);
        }
        binding.luckyWheel.setData(wheelItems);
        // Segment selections on the wheel are reported to WheelSpinListener.
        binding.luckyWheel.setLuckyRoundItemSelectedListener(new WheelSpinListener(this));
        binding.play.setOnClickListener(this);
        binding.giftIcon.setOnClickListener(this);
        AdManager.getInstance().showAd(this, binding.adbar, R.layout.ads_install);


        // Handler(Callback) binds to the calling thread's looper, here the main thread, and routes
        // each message to WheelMessageCallback.
        uiHandler = new Handler(new WheelMessageCallback(this));
        try {
            startAppAd = new StartAppAd(getApplicationContext());
            // Registering this activity makes StartApp call onVideoCompleted when a rewarded video
            // finishes.
            startAppAd.setVideoListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Preloads a StartApp rewarded video so that one may be ready by the first showRewardedAd
        // call.
        loadRewardAd();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up follows the same busy guard and interstitial as onBackPressed; returning false while
        // busy reports the item as not handled.
        if (id == android.R.id.home) {
            if (busy) {
                Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                return false;
            }
            getOnBackPressedDispatcher().onBackPressed();
            AdManager.getInstance().showInterstitial(this, true);
        }
        // Other menu items, and Up after navigation, still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests a StartApp rewarded video only if none is loaded, so repeated calls do not restart
     * a load. Any exception, including one from an absent startAppAd, is printed and ignored.
     */
    public final void loadRewardAd() {
        try {
            new Random().nextInt(3);
            if (!startAppAd.isReady())
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no timer exists; nulling the field lets later calls see that no timer is
     * active.
     */
    public final void cancelCountdown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoCompleted() {
        // StartApp calls this when its rewarded video finishes. The reward reply reaches onResult,
        // and a new video is loaded for next time.
        progressHelper.showLoader();
        ApiClient.requestVideoReward(this);
        loadRewardAd();
    }

    @Override
    public void onResult(int code, String response) {
        // The loader is hidden for every code, including codes this method ignores.
        progressHelper.hideLoader();
        try {
            if (code == 102) {
                JSONObject object = new JSONObject(response);
                if (object.getInt("success") == 1) {
                    JSONObject user = object.getJSONObject("user");
                    // Totals arrive as strings and go through parseInt; a non-numeric value throws
                    // and ends in the catch's error dialog.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    // The stored values are updated before the wheel animation is queued.
                    config.remainingSpins = Integer.parseInt(user.getString("rspin"));
                    int index = Integer.parseInt(user.getString("spin"));
                    // The winning segment index comes from the response's "spin" field; the
                    // runnable runs it on the UI thread.
                    runOnUiThread(new WheelSpinRunnable(this, index));
                } else {
                    // With spins left but no diamonds, the user gets the prompt runnable instead
                    // of the server's msg, and the method returns before the Sorry dialog.
                    if (config.remainingSpins > 0 && MyApplication.getDiamond() <= 0) {
                        runOnUiThread(new WheelSpinPromptRunnable(this));
                        return;
                    }
                    String msg = object.getString("msg");
                    config.showDialog(this, "Sorry!", msg, "OK", new WheelPauseAction(this));
                }
            } else if (code == 108) {
                JSONObject object = new JSONObject(response);
                if (object.getInt("success") == 1) {
                    JSONObject user = object.getJSONObject("user");
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    config.showDialog(this, "Congratulations!", "You got " + config.videoAdReward + " Diamonds" + " for watching video ads!\n" + "Enjoy the spin!!!", "OK", new WheelRollAction(this));
                } else {
                    String msg = object.getString("msg");
                    config.showDialog(this, "Sorry!", msg, "OK", new WheelIdleAction(this));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            config.showDialog(this, "Error!", config.errorMessage, "OK", new WheelCloseListener(this));
        }
    }

    @Override
    public void onFailure() {
        progressHelper.hideLoader();
        // A request failure shows config.errorMessage, with WheelFinishListener as the dialog's
        // action.
        config.showDialog(this, "Error!", config.errorMessage, "OK", new WheelFinishListener(this));
    }

    /**
     * Builds the dialog once and caches its views in fields; later calls only refresh the ad,
     * texts and listeners. action is passed to both button listeners, and action 1 also preloads a
     * rewarded video.
     */
    public void showVideoDialog(String title, String msg, String watch, String cancel, int action) {
        if (videoDialog == null) {
            videoDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoDialog.setContentView(R.layout.video_dialog);
            videoDialog.setCancelable(false);
            LinearLayout linearLayout = videoDialog.findViewById(R.id.main_linear);
            titleView = videoDialog.findViewById(R.id.title);
            messageView = videoDialog.findViewById(R.id.message);
            watchLayout = videoDialog.findViewById(R.id.watch);
            watchButton = videoDialog.findViewById(R.id.watchbtn);
            cancelView = videoDialog.findViewById(R.id.cancel);
            adContainer = videoDialog.findViewById(R.id.adbar);
            ImageView icon = videoDialog.findViewById(R.id.diamond_icon);
            // Uses the same 720×1280 scaling as onCreate.
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams((config.baseWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, 81);
            layoutParams1.leftMargin = (config.baseWidth * 15) / 720;
            layoutParams1.bottomMargin = (config.baseHeight * 5) / 1280;
            layoutParams1.rightMargin = layoutParams1.leftMargin;
            linearLayout.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (config.baseHeight * 100) / 1280);
            titleView.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.topMargin = (config.baseHeight * 50) / 1280;
            params2.bottomMargin = params2.topMargin;
            params2.leftMargin = (config.baseWidth * 45) / 720;
            params2.rightMargin = params2.leftMargin;
            messageView.setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params3.leftMargin = (config.baseWidth * 5) / 720;
            params3.rightMargin = params3.leftMargin;
            params3.bottomMargin = (config.baseHeight * 30) / 1280;
            watchLayout.setLayoutParams(params3);
            // watchLayout and cancelView share params3, so both buttons get the same margins.
            cancelView.setLayoutParams(params3);

            int sp = (config.baseHeight * 40) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sp, sp);
            layoutParams.leftMargin = (config.baseWidth * 10) / 720;
            icon.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (config.baseHeight * 450) / 1280);
            adContainer.setLayoutParams(params);
            int px1 = (10 * config.baseWidth) / 720;
            watchLayout.setPadding(px1 * 4, px1 * 2, px1 * 4, px1 * 2);
            cancelView.setPadding(px1 * 4, px1 * 2, px1 * 4, px1 * 2);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
            watchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
            cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
            titleView.setTypeface(config.typeface);
            messageView.setTypeface(config.typeface);
            watchButton.setTypeface(config.typeface);
            cancelView.setTypeface(config.typeface);
        }
        // Clearing first keeps ads from piling up in the reused container on each call.
        adContainer.removeAllViews();
        AdManager.getInstance().showAd(this, adContainer, R.layout.ads_install);
        titleView.setText(title);
        messageView.setText(msg);
        watchButton.setText(watch);
        cancelView.setText(cancel);
        if (action == 1) {
            try {
                loadRewardAd();
            } catch (Exception e) {
            }
        }
        // Listeners are replaced on every call so that they carry the current action.
        cancelView.setOnClickListener(new WheelDialogClickListener(this, action));
        watchLayout.setOnClickListener(new WheelRetryClickListener(this, action));
        // The showing check avoids calling show again on a dialog already on screen.
        if (videoDialog != null && !videoDialog.isShowing())
            videoDialog.show();
    }
}
