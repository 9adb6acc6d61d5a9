/*
 * Runs a scratch-card reward screen: the user spends diamonds to scratch three cards, the server
 * decides the prize, and rewarded video ads earn more diamonds. A round starts when
 * showScratchCards lays out the cards and prize labels from the shared AdManager2 config.
 * Scratching leads to fetchScratchData, which posts request 105. onResult stores the coin gain in
 * pendingCoins, and finishScratchRequest handles whichever of scratch end and server answer comes
 * second. Outside listener classes drive the screen through the public fields and static helpers,
 * so requestPending, revealPending, pendingCoins and errorMessage are shared state and must keep
 * their meanings.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.listeners.ScratchBackAction;
import app.listeners.ScratchBackListener;
import app.listeners.ScratchCardOneListener;
import app.listeners.ScratchCardThreeListener;
import app.listeners.ScratchCardTwoListener;
import app.listeners.ScratchCardsRunnable;
import app.listeners.ScratchClaimClickListener;
import app.listeners.ScratchCloseAction;
import app.listeners.ScratchCompleteAction;
import app.listeners.ScratchCountDownTimer;
import app.listeners.ScratchDismissAction;
import app.listeners.ScratchExitAction;
import app.listeners.ScratchIdleAction;
import app.listeners.ScratchMessageCallback;
import app.listeners.ScratchRefreshRunnable;
import app.listeners.ScratchRevealAction;
import app.listeners.ScratchSkipAction;
import app.listeners.ScratchStartClickListener;
import app.listeners.ScratchTouchBlocker;
import app.listeners.ScratchTouchPassthrough;
import app.listeners.ScratchValueUpdater;
import app.listeners.ScratchActionListener;

import app.ui.binding.ScratchBindingBase;

import app.download.ApiRequest;
import app.download.ResponseListener;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.UnityAds;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityScratch extends AppCompatActivity implements ResponseListener, View.OnClickListener,
        VideoListener {
    /**
     * Shared singleton holding the prize list, remaining scratch count, video reward, screen base
     * sizes and typeface used throughout this screen; onResult writes new prize and count values
     * back into it.
     */
    public AdManager2 scratchConfig = AdManager2.getInstance();
    /**
     * Sent as the index parameter of each scratch request.
     */
    public int scratchIndex = 0;
    public LoaderDialog loadingHelper;
    public CountDownTimer countDownTimer;

    /**
     * Guards fetchScratchData so only one scratch request is sent per round; only
     * finishScratchRequest clears it.
     */
    public boolean requestPending = false;
    /**
     * Sentinel -1 means no server result for this round yet; otherwise it holds the coins gained,
     * which may be 0.
     */
    public int pendingCoins = -1;
    /**
     * Empty means the last scratch request was not refused; otherwise it holds the server's
     * refusal text, which showScratchCards shows instead of cards.
     */
    public String errorMessage = "";
    /**
     * Built on first use by showMessageDialog and reused afterwards, together with the four views
     * below.
     */
    public Dialog messageDialog;
    public TextView dialogTitle;
    public TextView dialogMessage;
    public Button okButton;
    public Button cancelButton;
    /**
     * Set when the scratch finished before the server answered, so the result is still owed;
     * cleared when the result is shown or a new request starts.
     */
    public boolean revealPending = false;
    public View.OnTouchListener firstTouchListener = new ScratchTouchBlocker(this);
    /**
     * Static and replaced on each onCreate, so it always refers to the latest instance's
     * ScratchMessageCallback.
     */
    public static Handler messageHandler;

    public View.OnTouchListener scratchTouchListener = new ScratchTouchPassthrough(this);

    public Animation zoomAnimation;

    /**
     * Decides the fallback chain in showRewardedAd: above 4 StartApp may be used, above 7 the user
     * is told no video is available; checkConnectionAndRetry resets it to 0.
     */
    public int adFailureCount = 0;

    /**
     * Stays null if its construction in onCreate throws.
     */
    public StartAppAd startAppAd;

    public ScratchBindingBase binding;

    /**
     * Static bridges like this let the listener classes call instance methods; this one forwards
     * to hideWatchButton.
     */
    public static void resetWatchButton(ActivityScratch activity, boolean isRVisible) {

        activity.hideWatchButton(isRVisible);

    }

    public static void requestRewardedAd(ActivityScratch activity) {
        activity.loadRewardedAd();
    }

    public static View.OnTouchListener getFirstTouchListener(ActivityScratch activity) {
        return activity.firstTouchListener;
    }

    /**
     * Sends the scratch request for the current round unless one is already pending; the answer
     * arrives later in onResult with type 105, or in onFailure.
     */
    public static void fetchScratchData(ActivityScratch activity) {

        if (!activity.requestPending) {
            // Clears the previous round: pendingCoins = -1 means "no server result yet" until
            // onResult fills it.
            activity.revealPending = false;
            activity.pendingCoins = -1;

            activity.hideWatchButton(false);

            // Set before the request starts, so a second scratch event in the same round finds it
            // true and sends nothing.
            activity.requestPending = true;

            String index = "" + activity.scratchIndex;

            List<NameValuePair> values = new ArrayList<NameValuePair>();

            // The request carries the user id, scratchIndex and the shared apiKey as form pairs.
            values.add(new BasicNameValuePair("id", MyApplication.getId()));

            values.add(new BasicNameValuePair("index", index));

            values.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));

            // 105 identifies the scratch card request in the response callback
            ApiRequest apiTask = new ApiRequest(AdKeys.scratchKey, values, activity, 105);
            apiTask.start();
        }
    }

    /**
     * Runs when the scratch finishes. If the server hasn't answered (pendingCoins still -1), it
     * shows the loader and sets revealPending so the result is shown once the response arrives.
     * A refusal leaves pendingCoins at -1 too, but sets errorMessage and shows its own dialog, so
     * nothing more is shown then. Otherwise it shows the result at once.
     */
    public static void finishScratchRequest(ActivityScratch activity) {
        // Clearing the flag here lets the next round's fetchScratchData send again.
        activity.requestPending = false;

        // Example: the scratch ends while pendingCoins is -1 and errorMessage is empty, so the
        // loader waits for the response; if the server had already answered with 10, the result
        // dialog opens now.
        if (activity.pendingCoins == -1 && activity.errorMessage.equals("")) {
            activity.revealPending = true;
            activity.loadingHelper.showLoader();
        } else if (activity.pendingCoins != -1) {
            activity.revealPending = false;

            activity.showScratchResult(activity.pendingCoins);
        }

    }

    public static void runShowScratchCards(ActivityScratch activity) {
        activity.showScratchCards();
    }

    public static void handleRetryClick(ActivityScratch activity) {
        activity.checkConnectionAndRetry();
    }

    /**
     * Cancels any running timer first, so countDownTimer never holds more than one live timer.
     */
    public void startAdTimer() {
        cancelAdTimer();
        countDownTimer = new ScratchCountDownTimer(this, 1000, 1000).start();
    }

    /**
     * Tries Unity's rewarded placement first; otherwise StartApp once adFailureCount passes 4 and
     * its ad is loaded; past 7 it gives up with a dialog; otherwise it waits on the timer and
     * tries again. Example: count 5 with StartApp not ready, not above 7, so the timer restarts.
     */
    public void showRewardedAd() {
        if (UnityAds.isReady("rewardedVideo")) {
            cancelAdTimer();
            try {

                // The loader is hidden in its own try so a failure there cannot stop the ad from
                // being shown.
                loadingHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UnityAds.show(this, "rewardedVideo");
            // Preloads the next StartApp video after showing one, so a later fallback has one
            // ready.
            loadRewardedAd();
        } else {
            if (adFailureCount > 4 && startAppAd.isReady()) {
                cancelAdTimer();
                try {

                    loadingHelper.hideLoader();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startAppAd.showAd();
            } else {

                if (adFailureCount > 7) {
                    try {

                        loadingHelper.hideLoader();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The StartApp load is still requested before the dialog, so a later retry may
                    // find an ad ready.
                    loadRewardedAd();
                    scratchConfig.showDialog(this, "Sorry!", "No video available. Please try again!", "OK", new ScratchActionListener(this));

                } else {
                    startAdTimer();
                }
            }
        }
    }

    /**
     * Animates a counter from start to end over one second, with ScratchValueUpdater writing each
     * value into tv; changes to firstLabel also play the zoom animation on secondIcon.
     */
    public void animateCounter(int start, int end, final TextView tv) {
        if (tv == binding.firstLabel) {
            binding.secondIcon.startAnimation(zoomAnimation);
        }

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(new ScratchValueUpdater(this, tv));
        animator.start();
    }

    /**
     * Decides in order: a stored refusal shows its message and goes back; scratches left but no
     * diamonds offers a video (jobType 1); no scratches left ends the day; otherwise it lays out a
     * fresh round of three cards.
     */
    public final void showScratchCards() {

        if (errorMessage.equals("")) {

            if (scratchConfig.remainingScratches > 0 && MyApplication.getDiamond() <= 0) {
                loadRewardedAd();
                showMessageDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " + scratchConfig.videoAdReward + " Diamonds!", "Watch Video Ad", "No", 1);
            } else {

                if (scratchConfig.remainingScratches <= 0) {
                    scratchConfig.showModalDialog(this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new ScratchBackListener(this));

                } else {

                    String coins = scratchConfig.scratchPrizes;

                    // scratchPrizes must hold at least three comma-separated values or the
                    // indexing below throws. Example: "10,0,5" gives "10 coins", "Better
                    // luck\nnext time!" and "5 coins".
                    String[] coinsArr = coins.split(",");

                    binding.label4.setText("" + coinsArr[0] + " coins");
                    binding.label5.setText("" + coinsArr[1] + " coins");
                    binding.label6.setText("" + coinsArr[2] + " coins");

                    if (coinsArr[0].equals("0")) {
                        binding.label4.setText("Better luck\nnext time!");
                    }

                    if (coinsArr[1].equals("0")) {
                        binding.label5.setText("Better luck\nnext time!");
                    }

                    if (coinsArr[2].equals("0")) {
                        binding.label6.setText("Better luck\nnext time!");
                    }

                    binding.scratchCard1.setVisibility(LinearLayout.VISIBLE);
                    binding.scratchCard2.setVisibility(LinearLayout.VISIBLE);
                    binding.scratchCard3.setVisibility(LinearLayout.VISIBLE);

                    binding.label7.setVisibility(TextView.VISIBLE);
                    binding.label8.setVisibility(TextView.VISIBLE);
                    binding.label9.setVisibility(TextView.VISIBLE);

                    binding.label4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    binding.label5.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    binding.label6.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    // Each card gets the same passthrough listener so scratch gestures reach it
                    // again after the previous round.
                    binding.scratchCard1.setOnTouchListener(scratchTouchListener);
                    binding.scratchCard2.setOnTouchListener(scratchTouchListener);
                    binding.scratchCard3.setOnTouchListener(scratchTouchListener);

                    // Resets each card's cover so it can be scratched again.
                    binding.scratchCard1.reset();
                    binding.scratchCard2.reset();
                    binding.scratchCard3.reset();

                    hideWatchButton(true);

                    // The scratch button is hidden while cards are in play.
                    binding.scratchButton.setVisibility(TextView.GONE);
                    binding.firstIcon.setVisibility(LinearLayout.VISIBLE);
                }
            }
        } else {
            scratchConfig.showDialog(ActivityScratch.this, "Sorry!", errorMessage, "OK", new ScratchBackAction(this));
        }
    }

    /**
     * Reads the theme's actionBarSize in pixels, or -1 if the theme does not define it; the
     * TypedArray must be recycled after use.
     */
    public int getActionBarHeight() {
        TypedArray styledAttributes = this.obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int attrSize = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();

        return attrSize;
    }

    public static void deliverScratchResult(ActivityScratch activity, int coins) {
        activity.showScratchResult(coins);
    }

    /**
     * A gain of 0 shows the "better luck" dialog and any other amount shows the coins won; both
     * offer another round with jobType 0, and an interstitial is requested right after.
     */
    public final void showScratchResult(int pendingCoins) {
        if (pendingCoins == 0) {
            showMessageDialog("Sorry!", "Better Luck next time!\n\nWould you like to scratch again?", "Yes", "No", 0);
        } else {
            showMessageDialog("Congratulations!", "You got " + pendingCoins + " coins!\n\nWould you like to scratch again?",
                    "Yes", "No", 0);
        }
        AdManager.getInstance().showInterstitial(ActivityScratch.this, false);
        hideWatchButton(true);

    }

    /**
     * Only StartApp is loaded here, and only when it has no ad ready; the random value does not
     * change what happens. Any exception, including one from a null startAppAd, is caught and
     * logged.
     */
    public final void loadRewardedAd() {
        try {
            Random n = new Random();
            int rn = n.nextInt(3);

            {

                if (!startAppAd.isReady()) {
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless and tells startAdTimer nothing
     * is running.
     */
    public final void cancelAdTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a connection, it shows the loader, resets adFailureCount and starts the timer that
     * leads to showRewardedAd; without one, it shows a modal error instead.
     */
    public final void checkConnectionAndRetry() {
        try {
            if (scratchConfig.isNetworkAvailable(ActivityScratch.this)) {
                loadingHelper.showLoader();

                adFailureCount = 0;

                startAdTimer();
            } else {
                scratchConfig.showModalDialog(this, "Error!", "Please check your internet connection!", "OK", new ScratchSkipAction(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any running animation on the watch icon is cleared before hiding it.
     */
    public final void hideWatchButton(boolean isAnimation) {
        if (binding.fourthIcon.getAnimation() != null) {
            binding.fourthIcon.clearAnimation();
        }
        binding.fourthIcon.setVisibility(TextView.GONE);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back ad is requested after the default back handling has run.
        TextFormatter.showBackAd(scratchConfig, this, true);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fourthIcon) {
            scratchConfig.showCenterDialog(this, "Watch Ad!", "Watch video ad to get more " + scratchConfig.videoAdReward + " diamonds for scratch", "Watch", new ScratchCompleteAction(this));
        } else if (v == binding.scratchButton) {
            // Compares remainingScratches with exactly 0 here, whereas showScratchCards treats any
            // value at or below 0 as none left.
            if (scratchConfig.remainingScratches == 0) {
                scratchConfig.showModalDialog(this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new ScratchCloseAction(this));
            } else {
                if (MyApplication.getDiamond() <= 0) {
                    {
                        loadRewardedAd();
                        showMessageDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " + scratchConfig.videoAdReward + " Diamonds!", "Watch Video Ad", "No", 1);
                    }
                } else {
                    showScratchCards();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound first because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.scratch_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        scratchConfig.mode = 3;

        loadingHelper = new LoaderDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Scratch Reward");

        scratchConfig.applyToolbarFont(binding.toolbar);

        AdManager.getInstance().showInterstitial(ActivityScratch.this, false);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        AnimationUtils.loadAnimation(this, R.anim.gift);

        LinearLayout.LayoutParams lParamScratch = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sizes scale from a 720x1280 reference using integer math. Example: baseHeight 1920 gives
        // a top margin of 25 * 1920 / 1280 = 37 px.
        lParamScratch.topMargin = 25 * scratchConfig.baseHeight / 1280;
        binding.scratchLinear.setLayoutParams(lParamScratch);

        // Each card frame is square. Example: baseWidth 1080 gives 330 * 1080 / 720 = 495 px per
        // side.
        int size = 330 * scratchConfig.baseWidth / 720;

        LinearLayout.LayoutParams lParamFrame = new LinearLayout.LayoutParams(size, size);
        lParamFrame.leftMargin = lParamFrame.rightMargin = 15 * scratchConfig.baseWidth / 720;
        binding.frame1.setLayoutParams(lParamFrame);
        binding.frame2.setLayoutParams(lParamFrame);
        binding.frame3.setLayoutParams(lParamFrame);

        binding.label4.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.label5.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.label6.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));

        binding.label7.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.label8.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.label9.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));

        binding.label4.setTypeface(scratchConfig.typeface);
        binding.label5.setTypeface(scratchConfig.typeface);
        binding.label6.setTypeface(scratchConfig.typeface);

        binding.label7.setTypeface(scratchConfig.typeface);
        binding.label8.setTypeface(scratchConfig.typeface);
        binding.label9.setTypeface(scratchConfig.typeface);

        // Each card has its own scratch listener, so a round's events can tell which card was
        // scratched.
        binding.scratchCard1.setOnScratchListener(new ScratchCardOneListener(this));
        binding.scratchCard2.setOnScratchListener(new ScratchCardTwoListener(this));
        binding.scratchCard3.setOnScratchListener(new ScratchCardThreeListener(this));

        int actionBarHeight = this.getActionBarHeight();
        // Icons are 35% of the action bar height. Example: 168 px gives 58 px after truncation.
        double actionBarIconSize = .35 * actionBarHeight;
        size = (int) actionBarIconSize;

        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(size, size);
        lParam.rightMargin = 5 * scratchConfig.baseWidth / 720;

        binding.secondIcon.setLayoutParams(lParam);
        binding.thirdIcon.setLayoutParams(lParam);

        lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParam.rightMargin = 10 * scratchConfig.baseWidth / 720;

        lParam = TextFormatter.applyLayoutParams(binding.firstLabel, lParam, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        lParam.rightMargin = 25 * scratchConfig.baseWidth / 720;

        binding.secondLabel.setLayoutParams(lParam);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        layoutParams.leftMargin = 15 * scratchConfig.baseWidth / 720;
        layoutParams.topMargin = 10 * scratchConfig.baseWidth / 720;
        binding.thirdLabel.setLayoutParams(layoutParams);

        int padding = 10 * scratchConfig.baseWidth / 720;
        binding.thirdLabel.setPadding(2 * padding, padding, 2 * padding, padding);

        // The watch icon is sized from the base height, but its margins come from the base width.
        size = 70 * scratchConfig.baseHeight / 1280;
        layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        layoutParams.rightMargin = 15 * scratchConfig.baseWidth / 720;
        layoutParams.topMargin = 10 * scratchConfig.baseWidth / 720;
        binding.fourthIcon.setLayoutParams(layoutParams);

        padding = 10 * scratchConfig.baseWidth / 720;

        binding.scratchButton.setPadding(5 * padding, padding, 5 * padding, padding);

        binding.scratchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));

        binding.scratchButton.setTypeface(scratchConfig.typeface);

        binding.fourthIcon.setVisibility(LinearLayout.GONE);

        binding.firstLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.firstLabel.setTypeface(scratchConfig.typeface);

        binding.secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
        binding.secondLabel.setTypeface(scratchConfig.typeface);

        binding.thirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(30));
        binding.thirdLabel.setTypeface(scratchConfig.typeface);

        // Balances shown at start come from MyApplication; onResult updates those values later.
        binding.firstLabel.setText("" + MyApplication.getCoin());
        binding.secondLabel.setText("" + MyApplication.getDiamond());

        binding.fourthIcon.setOnClickListener(this);
        binding.scratchButton.setOnClickListener(this);

        binding.scratchButton.setVisibility(TextView.GONE);

        messageHandler = new Handler(new ScratchMessageCallback(this));

        binding.thirdLabel.setText("Today Remaining Scratch: " + scratchConfig.remainingScratches);

        // Same prize labelling as in showScratchCards, with the same need for at least three
        // comma-separated values.
        String coins = scratchConfig.scratchPrizes;

        String[] coinsArr = coins.split(",");

        binding.label4.setText("" + coinsArr[0] + " coins");
        binding.label5.setText("" + coinsArr[1] + " coins");
        binding.label6.setText("" + coinsArr[2] + " coins");

        if (coinsArr[0].equals("0")) {
            binding.label4.setText("Better luck\nnext time!");
        }

        if (coinsArr[1].equals("0")) {
            binding.label5.setText("Better luck\nnext time!");
        }

        if (coinsArr[2].equals("0")) {
            binding.label6.setText("Better luck\nnext time!");
        }

        try {
            // Built with the application context; if construction throws, the error is logged and
            // startAppAd stays null.
            startAppAd = new StartAppAd(getApplicationContext());

            // Registering this activity as the video listener routes finished StartApp videos to
            // onVideoCompleted.
            startAppAd.setVideoListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadRewardedAd();

        scratchConfig.nextApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The image is reloaded into firstIcon on every resume, not only on create.
        scratchConfig.loadAppImage(this, binding.firstIcon);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so it cannot call back into a destroyed activity.
        cancelAdTimer();
        super.onDestroy();
    }

    /**
     * A finished StartApp video asks the server for the diamond reward; the loader stays up until
     * onResult or onFailure hides it.
     */
    @Override
    public void onVideoCompleted() {

        loadingHelper.showLoader();
        ApiClient.requestVideoReward(this);

        {
            loadRewardedAd();
        }
    }

    /**
     * Builds and styles the dialog once, then on each call sets new texts and new button listeners
     * carrying jobType. If the dialog is already showing, it only updates in place. jobType 0
     * follows a result and 1 follows a diamond shortage.
     */
    public void showMessageDialog(String title, String message, String okButtonTitle, String cancelButtonTitle, int jobType) {
        if (messageDialog == null) {
            messageDialog = new Dialog(ActivityScratch.this, R.style.Theme_Transparent_Dim);
            messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            messageDialog.setContentView(R.layout.singup_dialog);
            messageDialog.setCancelable(false);

            LinearLayout mainLayout = messageDialog.findViewById(R.id.main_linear);

            dialogTitle = messageDialog.findViewById(R.id.title);
            dialogMessage = messageDialog.findViewById(R.id.message);

            okButton = messageDialog.findViewById(R.id.signup);
            cancelButton = messageDialog.findViewById(R.id.cancel);

            // The dialog panel is 700/720 of the base width, leaving the 15-unit side margins set
            // on the next line.
            int size = 700 * scratchConfig.baseWidth / 720;
            FrameLayout.LayoutParams lParamRoot = new FrameLayout.LayoutParams(size, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            lParamRoot.leftMargin = lParamRoot.rightMargin = 15 * scratchConfig.baseWidth / 720;
            mainLayout.setLayoutParams(lParamRoot);

            size = 100 * scratchConfig.baseHeight / 1280;
            LinearLayout.LayoutParams lParamTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size);
            lParamTitle = TextFormatter.applyLayoutParams(dialogTitle, lParamTitle, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lParamTitle.topMargin = lParamTitle.bottomMargin = 50 * scratchConfig.baseHeight / 1280;

            lParamTitle.leftMargin = lParamTitle.rightMargin = 45 * scratchConfig.baseWidth / 720;

            // The button params are derived from the title params through TextFormatter, then
            // given smaller side margins and a bottom margin shared by both buttons.
            LinearLayout.LayoutParams lParamMessage = TextFormatter.applyLayoutParams(dialogMessage, lParamTitle, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            lParamMessage.leftMargin = lParamMessage.rightMargin = 5 * scratchConfig.baseWidth / 720;
            lParamMessage.bottomMargin = 30 * scratchConfig.baseHeight / 1280;

            okButton.setLayoutParams(lParamMessage);
            cancelButton.setLayoutParams(lParamMessage);

            int padding = 10 * scratchConfig.baseWidth / 720;
            okButton.setPadding(5 * padding, 2 * padding, 5 * padding, 2 * padding);
            cancelButton.setPadding(5 * padding, 2 * padding, 5 * padding, 2 * padding);

            dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(40));
            dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(33));

            okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scratchConfig.scaleWidth(37));

            dialogTitle.setTypeface(scratchConfig.typeface);
            dialogMessage.setTypeface(scratchConfig.typeface);
            okButton.setTypeface(scratchConfig.typeface);
            cancelButton.setTypeface(scratchConfig.typeface);
        }

        dialogTitle.setText(title);
        dialogMessage.setText(message);
        okButton.setText(okButtonTitle);
        cancelButton.setText(cancelButtonTitle);

        // New listeners are set on every call, so each button acts on the jobType of the latest
        // call.
        cancelButton.setOnClickListener(new ScratchStartClickListener(this, jobType));
        okButton.setOnClickListener(new ScratchClaimClickListener(this, jobType));

        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }

    }

    /**
     * Hides the loader for any response type first; malformed JSON or a missing field falls into
     * the catch and shows the shared error with ScratchExitAction.
     */
    @Override
    public void onResult(int type, String response) {
        loadingHelper.hideLoader();

        try {

            // 105: scratch card result, 108: diamonds for a watched video
            if (type == 105) {
                JSONObject jsonData = new JSONObject(response);

                if (jsonData.getInt("success") == 1) {
                    JSONObject user = jsonData.getJSONObject("user");
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    int coins = Integer.parseInt(user.getString("coins"));

                    // The gain is the server's new total minus the stored total, so it must be
                    // read before setCoin. Example: 100 stored and 110 returned gives 10; 100
                    // returned gives 0, shown as no prize.
                    pendingCoins = coins - MyApplication.getCoin();

                    MyApplication.setCoin(coins);

                    // scratchPrizes holds the comma-separated prize values for the three cards and
                    // remainingScratches the remaining scratches; both come from this response.
                    scratchConfig.scratchPrizes = user.getString("scratch");
                    scratchConfig.remainingScratches = user.getInt("rscratch");

                    errorMessage = "";

                    {

                        // The refresh is handed to runOnUiThread so its view work runs on the main
                        // thread.
                        runOnUiThread(new ScratchRefreshRunnable(this));
                    }

                } else {
                    // On failure pendingCoins stays -1, and showScratchCards shows this message
                    // instead of cards, then goes back.
                    errorMessage = jsonData.getString("msg");
                    runOnUiThread(new ScratchCardsRunnable(this));
                }
            } else if (type == 108) {
                // Request 108 settles the diamonds earned for a watched video, updating both
                // balances.
                JSONObject jsonData = new JSONObject(response);

                if (jsonData.getInt("success") == 1) {
                    JSONObject user = jsonData.getJSONObject("user");

                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));

                    // Shown as a modal dialog whose ScratchRevealAction runs on OK.
                    scratchConfig.showModalDialog(ActivityScratch.this, "Congratulations!", "You got " + scratchConfig.videoAdReward + " Diamonds for watching video ads!", "OK", new ScratchRevealAction(this));

                } else {
                    String message = jsonData.getString("msg");

                    // A refused reward shows the server's message with ScratchIdleAction.
                    scratchConfig.showModalDialog(ActivityScratch.this, "Sorry!", message, "OK", new ScratchIdleAction(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            scratchConfig.showModalDialog(this, "Error!", scratchConfig.errorMessage, "OK", new ScratchExitAction(this));
        }
    }

    /**
     * Covers a failed request of either type; pendingCoins and errorMessage are left as they were.
     */
    @Override
    public void onFailure() {
        loadingHelper.hideLoader();
        scratchConfig.showModalDialog(this, "Error!", scratchConfig.errorMessage, "OK", new ScratchDismissAction(this));
    }

    /**
     * Does the same reward request as onVideoCompleted, but does not preload another StartApp
     * video.
     */
    public static void finishRewardedVideo(ActivityScratch activity) {
        activity.loadingHelper.showLoader();
        ApiClient.requestVideoReward(activity);
    }
}
