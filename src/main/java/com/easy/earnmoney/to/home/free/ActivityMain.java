/*
 * Runs the main reward screen. It sizes and styles the tiles in proportion to the screen, routes
 * taps from tiles, drawer and menu to other screens, and shows the coin and diamond balances.
 * Rewarded videos come from two ad networks, with Unity Ads tried first and StartApp as a
 * fallback. Their completion callbacks send a server reward request whose reply returns through
 * onResult. Shared values such as scaling bases, rewards, typeface and the mode flag live in the
 * AdManager2 singleton, while balances and profile data are read from MyApplication.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;
import ads.unity.vaef.DrawerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.api.ApiClient;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;
import app.download.ResponseListener;
import app.download.VideoListLoader;

import app.ui.binding.NavigationDrawerBinding;

import app.listeners.MainActionListener;
import app.listeners.MainCountdownTimer;
import app.listeners.MainDialogFinishListener;
import app.listeners.MainEmptyCallback;
import app.listeners.MainIndexedClickListener;
import app.listeners.MainLoginRedirect;
import app.listeners.MainMarketClickListener;
import app.listeners.MainNoOpAction;
import app.listeners.MainNoOpCallback;
import app.listeners.MainNoOpDialogListener;
import app.listeners.MainNoOpListener;
import app.listeners.MainPlaceholderAction;
import app.listeners.MainPlaceholderCallback;
import app.listeners.MainPlaceholderListener;
import app.listeners.MainRetryAction;
import app.listeners.MainRetryClickListener;
import app.listeners.MainStatsListener;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

import org.json.JSONObject;

/**
 * Acts as its own listener for drawer items, clicks, server responses, both ad networks' callbacks
 * and the video catalogue loader, so every callback below runs on this activity and shares its
 * fields.
 */
public class ActivityMain extends AppCompatActivity implements DrawerFragment.DrawerItemListener, View.OnClickListener, ResponseListener, IUnityAdsListener, VideoListener, VideoListLoader.LoadListener {

    public DrawerFragment drawerFragment;
    public LoaderDialog progressHelper;
    /**
     * Singleton shared with other screens; onResume writes its mode field, and onUnityAdsFinish
     * reads it to decide where a completed rewarded video's reward goes.
     */
    public AdManager2 settings = AdManager2.getInstance();

    /**
     * Holds the running countdown or null; cancelCountdown nulls it after cancelling, so at most
     * one timer started here is alive.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set only when the video tile is tapped before catalogue data exists; onLoaded and onEmpty
     * clear it again.
     */
    public boolean videoPending = false;
    /**
     * Created in onCreate with the application context; preloadAd loads a rewarded video into it
     * and showRewardAd uses it as the fallback source.
     */
    public StartAppAd startAppAd;
    /**
     * Compared in showRewardAd: above 4 StartApp may be used, and above 7 with nothing ready the
     * user is told no video is available.
     */
    public int adAttempts = 0;

    /**
     * Generated binding for main_activity; it is set first in onCreate, and every handler reaches
     * the tiles through it.
     */
    public NavigationDrawerBinding binding;
    /**
     * Views of the video dialog; they stay null until showVideoDialog first builds the dialog and
     * are reused on every later call.
     */
    public LinearLayout watchLayout;
    public TextView watchButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView messageView;
    public FrameLayout adContainer;
    public Dialog videoDialog;

    @Override
    public void onItemSelected(int position) {
        // The drawer is closed before navigating so it is shut when the user comes back; a
        // position outside 1 to 6 only closes it.
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer != null) {
            drawer.closeDrawers();
        }
        if (position == 1) {
            startActivity(new Intent(getApplicationContext(), ActivityEditProfile.class));
        } else if (position == 2) {
            startActivity(new Intent(getApplicationContext(), ActivityWallet.class));
        } else if (position == 3) {
            startActivity(new Intent(getApplicationContext(), ActivityInvite.class));
        } else if (position == 4) {
            try {
                // Opens the store app through the market scheme; if no app handles that scheme,
                // ActivityNotFoundException leads to the store's web page for the same package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (position == 5) {
            startActivity(new Intent(getApplicationContext(), ActivityDelete.class));
        } else if (position == 6) {
            startActivity(new Intent(getApplicationContext(), ActivityPolicy.class));
        }
    }

    public void startCountdown() {
        // Cancelling first means repeated calls never leave two countdowns alive.
        // MainCountdownTimer gets one second total with a one-second interval, so it ends after
        // about one tick.
        cancelCountdown();
        countDownTimer = new MainCountdownTimer(this, 1000L, 1000L).start();
    }

    public void showRewardAd() {
        // Picks the first usable source in order. Unity's rewardedVideo placement wins whenever
        // ready; StartApp is tried only once adAttempts exceeds 4; above 7 with nothing ready a
        // no-video dialog appears; otherwise the countdown restarts. For example, adAttempts 6
        // with StartApp not loaded restarts the countdown, while adAttempts 8 with StartApp not
        // loaded shows the dialog.
        if (UnityAds.isReady("rewardedVideo")) {
            // The countdown is stopped and the loader hidden before the ad opens so neither acts
            // over the video; hideLoader is guarded so a loader error cannot block the ad.
            cancelCountdown();
            try {
                progressHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UnityAds.show(this, "rewardedVideo");
            // Starts loading a StartApp video for a later request while the Unity video plays.
            preloadAd();
        } else if (adAttempts > 4 && startAppAd.isReady()) {
            cancelCountdown();
            try {
                progressHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startAppAd.showAd();
        } else if (adAttempts > 7) {
            try {
                progressHelper.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new StartApp load is requested so a later attempt may find a video ready.
            preloadAd();
            settings.showDialog(this, "Sorry!", "No video available. Please try again!", "OK", new MainNoOpListener(this));
        } else {
            startCountdown();
        }
    }

    public final void preloadAd() {
        try {
            new Random().nextInt(3);
            // Loads a StartApp rewarded video only when none is loaded, so repeated calls don't
            // restart a load; exceptions are printed and swallowed so callers inside ad callbacks
            // keep running.
            if (!startAppAd.isReady()) {
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cancelCountdown() {
        // With no timer it does nothing, and after cancelling it nulls the field, so calling it
        // twice is harmless; showRewardAd, startCountdown and onDestroy all rely on that.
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
    public void onBackPressed() {
        // Back does not leave directly; it opens a cancelable dialog whose three buttons are bound
        // to the market, no-op and finish listener classes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Rate this app");
        builder.setMessage("If you enjoy this app, please take a moment to rate 5 star to this app. It won't take more than a minute. Thank you for your support!\n\n- Maya Lorne");

        builder.setPositiveButton("RATE", new MainMarketClickListener(this));
        builder.setNegativeButton("NO, THANKS", new MainNoOpDialogListener(this));
        builder.setNeutralButton("EXIT", new MainDialogFinishListener(this));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Styling happens after show() because the dialog's title, message and buttons exist only
        // once it is created; the title view has no public id, so it is looked up by name in the
        // android package.
        TextView titleView = alertDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        titleView.setTypeface(settings.typeface);

        TextView messageView = alertDialog.findViewById(android.R.id.message);
        messageView.setTypeface(settings.typeface);

        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(settings.typeface);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(settings.typeface);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTypeface(settings.typeface);
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view against the binding's tiles by identity; only the views
        // registered in onCreate reach here, and any other view is ignored.
        NavigationDrawerBinding b = binding;
        if (v == b.navLayoutTwo) {
            startActivity(new Intent(getApplicationContext(), ActivityDaily.class));
        } else if (v == b.navLayoutFifteen) {
            // An empty videoData means the catalogue has not loaded yet. The loader is run and
            // the video screen is opened later, once the loader reports that it is ready.
            if (settings.videoData.equals("")) {
                videoPending = true;
                progressHelper.showLoader();
                // This activity is both context and load listener, so the result comes back to
                // onLoaded or onEmpty.
                new VideoListLoader(this, settings.dataUrl, this).execute(new String[0]);
            } else {
                startActivity(new Intent(getApplicationContext(), ActivityVideo.class));
            }
        } else if (v == b.navLayoutEleven) {
            startActivity(new Intent(getApplicationContext(), ActivityWheel.class));
        } else if (v == b.navLayoutNine) {
            startActivity(new Intent(getApplicationContext(), ActivityRate.class));
        } else if (v == b.navLayoutFour) {
            startActivity(new Intent(getApplicationContext(), ActivityInvite.class));
        } else if (v == b.navLayoutSixteen) {
            // The watch action is handled by MainRetryAction; this tile is set GONE in onCreate,
            // so this branch needs it shown again first.
            settings.showBottomDialog(this, "Watch Ad!", "Watch video ad to get more Diamonds!", "Watch", new MainRetryAction(this));
        } else if (v == b.navLayoutTen) {
            // remainingScratches is the remaining scratch count for today. When it is zero or less, no
            // scratch is allowed at all. When scratches remain but diamonds are zero or less, a
            // rewarded video is offered instead.
            if (settings.remainingScratches <= 0) {
                settings.showDialog(this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new MainEmptyCallback(this));
            } else if (MyApplication.getDiamond() <= 0) {
                // The last argument 1 is the dialog mode: showVideoDialog then preloads a StartApp
                // video and passes 1 to both button listeners.
                showVideoDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " + settings.videoAdReward + " Diamonds!", "Watch Video Ad", "No", 1);
            } else {
                startActivity(new Intent(getApplicationContext(), ActivityScratch.class));
            }
        } else if (v == b.navIconFive) {
            startActivity(new Intent(getApplicationContext(), ActivityEditProfile.class));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Order matters here: binding must exist before the drawer and sizing code touch its
        // views, progressHelper before any loader is shown, and startAppAd before preloadAd.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // Registers this activity as the Unity listener so onUnityAdsFinish receives
            // completions; the false flag leaves test mode off, and failures are only printed so
            // the screen still opens.
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressHelper = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The cast expects the layout's fragment to be a DrawerFragment; setupDrawer links it to
        // the drawer layout and toolbar and makes this activity receive onItemSelected.
        drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
        drawerFragment.setupDrawer(R.id.fragment_drawer, binding.drawerLayout, binding.toolbar, this);

        // Sizes below scale design pixels from a 720 by 1280 layout: value times baseWidth over
        // 720, or times baseHeight over 1280, with integer division. For baseWidth 1080 a 30 px
        // margin becomes 30*1080/720 = 45; for baseWidth 1000 it becomes 41 because the fraction
        // is dropped.
        int size = (settings.baseWidth * 250) / 720;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (settings.baseWidth * 30) / 720;
        binding.navLayoutOne.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = (settings.baseWidth * 30) / 720;
        binding.navLayoutThree.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.leftMargin = (settings.baseWidth * 20) / 720;
        params.rightMargin = (settings.baseWidth * 20) / 720;
        binding.navLayoutEight.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (settings.baseHeight * 10) / 1280;
        binding.navTitleNine.setLayoutParams(params);

        // Row height is 280/1280 of the height base; baseHeight 1920 gives 420 px, later used as
        // the height of navLayoutFive, Six and Seven.
        int rowSize = (settings.baseHeight * 280) / 1280;

        // A params object is shared by every view in its group, and each view keeps that same
        // object, so changing it after assignment would move all of them; a fresh object is built
        // per group for that reason.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        params.leftMargin = (settings.baseWidth * 40) / 720;
        params.rightMargin = (settings.baseWidth * 35) / 720;
        params.topMargin = (settings.baseWidth * 8) / 720;
        params.bottomMargin = (settings.baseWidth * 8) / 720;
        binding.navLayoutTwo.setLayoutParams(params);
        binding.navLayoutEleven.setLayoutParams(params);
        binding.navLayoutNine.setLayoutParams(params);
        binding.navLayoutSixteen.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        params.rightMargin = (settings.baseWidth * 40) / 720;
        params.topMargin = (settings.baseWidth * 10) / 720;
        params.bottomMargin = (settings.baseWidth * 10) / 720;
        binding.navLayoutFifteen.setLayoutParams(params);
        binding.navLayoutTen.setLayoutParams(params);

        // Width is half the screen minus 32 design pixels: baseWidth 720 gives 360 - 32 = 328 px.
        params = new LinearLayout.LayoutParams(settings.baseWidth / 2 - (settings.baseWidth * 32) / 720, LinearLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = (settings.baseWidth * 10) / 720;
        params.bottomMargin = (settings.baseWidth * 10) / 720;
        binding.navLayoutFour.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowSize);
        params.topMargin = (settings.baseWidth * 5) / 720;
        params.bottomMargin = (settings.baseWidth * 5) / 720;
        binding.navLayoutFive.setLayoutParams(params);
        binding.navLayoutSix.setLayoutParams(params);
        binding.navLayoutSeven.setLayoutParams(params);

        // Button height is 58/1280 of the height base: baseHeight 1280 gives 58 px and 1920 gives
        // 87 px.
        int buttonHeight = (settings.baseHeight * 58) / 1280;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        params.leftMargin = (settings.baseWidth * 130) / 720;
        params.rightMargin = (settings.baseWidth * 130) / 720;
        params.topMargin = (settings.baseWidth * 12) / 720;
        params.bottomMargin = (settings.baseWidth * 12) / 720;
        binding.navLayoutTwelve.setLayoutParams(params);
        binding.navLayoutThirteen.setLayoutParams(params);
        binding.navLayoutFourteen.setLayoutParams(params);

        // rowSize is reused as a square icon size of 80 design pixels on the width base, so 120 px
        // when baseWidth is 1080.
        rowSize = (settings.baseWidth * 80) / 720;
        params = new LinearLayout.LayoutParams(rowSize, rowSize);
        params.bottomMargin = (settings.baseHeight * 5) / 1280;
        binding.navIconTwo.setLayoutParams(params);
        binding.navIconFour.setLayoutParams(params);

        size = (settings.baseWidth * 70) / 720;
        params = new LinearLayout.LayoutParams(size, size);
        params.topMargin = (settings.baseHeight * 12) / 1280;
        params.bottomMargin = (settings.baseHeight * 5) / 1280;
        binding.navIconThree.setLayoutParams(params);
        binding.navIconTwenty.setLayoutParams(params);
        binding.navIconTwentyOne.setLayoutParams(params);
        binding.navIconNineteen.setLayoutParams(params);
        binding.navIconSeventeen.setLayoutParams(params);
        binding.navIconSixteen.setLayoutParams(params);
        binding.navIconEighteen.setLayoutParams(params);

        size = (settings.baseWidth * 30) / 720;
        params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = (settings.baseWidth * 5) / 720;
        params.rightMargin = (settings.baseWidth * 5) / 720;
        params.bottomMargin = (settings.baseWidth * 15) / 720;
        params.topMargin = (settings.baseWidth * 15) / 720;
        binding.navIconSix.setLayoutParams(params);
        binding.navIconEight.setLayoutParams(params);
        binding.navIconNine.setLayoutParams(params);
        binding.navIconTen.setLayoutParams(params);
        binding.navIconEleven.setLayoutParams(params);
        binding.navIconTwelve.setLayoutParams(params);
        binding.navIconThirteen.setLayoutParams(params);
        binding.navIconFourteen.setLayoutParams(params);
        binding.navIconFifteen.setLayoutParams(params);
        binding.navIconSeven.setLayoutParams(params);

        size = (settings.baseWidth * 40) / 720;
        params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = (settings.baseWidth * 5) / 720;
        params.rightMargin = (settings.baseWidth * 5) / 720;
        binding.navIconFive.setLayoutParams(params);

        binding.navTitleNine.setTypeface(settings.typeface);
        binding.navTitleTen.setTypeface(settings.typeface);
        binding.navLabelOne.setTypeface(settings.typeface);
        binding.navTitleSix.setTypeface(settings.typeface);
        binding.navTitleThree.setTypeface(settings.typeface);
        binding.navTitleNineteen.setTypeface(settings.typeface);
        binding.navTitleTwentyOne.setTypeface(settings.typeface);
        binding.navTitleSixteen.setTypeface(settings.typeface);
        binding.navTitleEleven.setTypeface(settings.typeface);
        binding.navTitleSeven.setTypeface(settings.typeface);
        binding.navTitleThirteen.setTypeface(settings.typeface);
        binding.navTitleFour.setTypeface(settings.typeface);
        binding.navTitleTwenty.setTypeface(settings.typeface);
        binding.navTitleTwentyTwo.setTypeface(settings.typeface);
        binding.navTitleEighteen.setTypeface(settings.typeface);
        binding.navTitleSeventeen.setTypeface(settings.typeface);
        binding.navTitleTwelve.setTypeface(settings.typeface);
        binding.navTitleEight.setTypeface(settings.typeface);
        binding.navTitleFifteen.setTypeface(settings.typeface);
        binding.navTitleFourteen.setTypeface(settings.typeface);
        binding.navTitleFive.setTypeface(settings.typeface);
        binding.navTitleTwo.setTypeface(settings.typeface);
        binding.navTitleOne.setTypeface(settings.typeface);

        // Text sizes are raw pixels from scaleWidth, so they follow screen width and not the
        // user's font scale setting.
        binding.navTitleNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(45));
        binding.navTitleTen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));
        binding.navLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));
        binding.navTitleSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));
        binding.navTitleThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleNineteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleTwentyOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleSixteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleEleven.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleThirteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleTwenty.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleTwentyTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleEighteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleSeventeen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleTwelve.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleFifteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(32));
        binding.navTitleFourteen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(29));
        binding.navTitleFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));
        binding.navTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));
        binding.navTitleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(34));

        // Reward amounts are joined to an empty string because setText with an int would be read
        // as a resource id; two labels are fixed at 50.
        binding.navTitleFour.setText("" + settings.dailyReward);
        binding.navTitleTwenty.setText("" + settings.videoStatusReward);
        binding.navTitleTwentyTwo.setText("" + settings.videoAdReward);
        binding.navTitleEighteen.setText("50");
        binding.navTitleFifteen.setText("50");
        binding.navTitleTwelve.setText("" + settings.rateReward);
        binding.navTitleEight.setText("" + settings.inviteReward);

        AnimationUtils.loadAnimation(this, R.anim.zoom);
        // Only these eight views deliver clicks to onClick.
        binding.navLayoutTwo.setOnClickListener(this);
        binding.navLayoutFifteen.setOnClickListener(this);
        binding.navLayoutSixteen.setOnClickListener(this);
        binding.navLayoutEleven.setOnClickListener(this);
        binding.navLayoutNine.setOnClickListener(this);
        binding.navLayoutFour.setOnClickListener(this);
        binding.navLayoutTen.setOnClickListener(this);
        binding.navIconFive.setOnClickListener(this);

        // Two tiles start hidden, so their onClick branches stay unreachable until they are made
        // visible.
        binding.navLayoutSixteen.setVisibility(View.GONE);
        binding.navLayoutNine.setVisibility(View.GONE);

        try {
            // The StartApp client reports finished videos to onVideoCompleted through this
            // activity; a construction error is printed and swallowed.
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Warms both sources at start: a StartApp video and the video catalogue. videoPending is
        // false for this load, so onLoaded does not open the video screen for it.
        preloadAd();
        new VideoListLoader(this, this.settings.dataUrl, this).execute(new String[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Tints the policy icon white; any failure, such as a missing icon, is swallowed, and both
        // paths return true so the menu still shows.
        getMenuInflater().inflate(R.menu.main, menu);
        try {
            Drawable wrapDrawable = DrawableCompat.wrap(menu.findItem(R.id.policy).getIcon());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.white));
            menu.findItem(R.id.policy).setIcon(wrapDrawable);
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled here or not, is also passed to super, whose return value is used.
        int itemId = item.getItemId();
        if (itemId == R.id.policy) {
            startActivity(new Intent(getApplicationContext(), ActivityPolicy.class));
        } else if (itemId == R.id.wallet) {
            startActivity(new Intent(getApplicationContext(), ActivityWallet.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Balances and profile text are re-read from MyApplication every time the screen comes
        // back, so values changed while it was hidden appear.
        super.onResume();
        // rewarded video results are handled by this screen while it is shown
        settings.mode = 1;
        binding.navLabelOne.setText("" + MyApplication.getCoin());
        binding.navTitleSix.setText("" + MyApplication.getDiamond());
        binding.navTitleNine.setText("" + MyApplication.getName());
        binding.navTitleTen.setText("" + MyApplication.getPhone());
        settings.loadAppImage(this, binding.navIconOne);
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before super so its callback cannot reach this destroyed
        // activity.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    /**
     * Only the "rewardedVideo" placement grants a reward. Which screen receives it depends on
     * settings.mode: 1 means this screen asks the server, while 2 and 3 forward message 127 to the
     * wheel or scratch handler if it exists. Any other placement starts the AdManager cooldown
     * instead. A rewarded video skipped or failed before its end grants nothing.
     */
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (placementId.equals("rewardedVideo")) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            int mode = settings.mode;
            if (mode == 1) {
                // The loader stays up until onResult or onFailure hides it.
                progressHelper.showLoader();
                ApiClient.requestVideoReward(this);
                preloadAd();
                return;
            } else if (mode == 2) {
                // Static handler of the wheel screen; when it is null the reward message is not
                // sent anywhere.
                if (ActivityWheel.uiHandler != null) {
                    Message message = new Message();
                    message.what = 127;
                    ActivityWheel.uiHandler.sendMessage(message);
                    return;
                }
                return;
            } else if (mode == 3 && ActivityScratch.messageHandler != null) {
                Message message2 = new Message();
                message2.what = 127;
                ActivityScratch.messageHandler.sendMessage(message2);
                return;
            } else {
                return;
            }
        }
        AdManager.getInstance().startCooldown();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
    }

    /**
     * Fires when the video catalogue has loaded. videoPending is set only when the video tile was
     * tapped before video data existed, so this opens the video screen at most once per tap.
     */
    @Override
    public void onLoaded(String json) {
        if (videoPending) {
            progressHelper.hideLoader();
            videoPending = false;
            startActivity(new Intent(getApplicationContext(), ActivityVideo.class));
        }
    }

    @Override
    public void onVideoCompleted() {
        // A finished StartApp video sends the reward request whatever settings.mode holds, unlike
        // the Unity path, and asks StartApp for the next video.
        progressHelper.showLoader();
        ApiClient.requestVideoReward(this);
        preloadAd();
    }

    @Override
    public void onEmpty() {
        // The catalogue did not come: the loader goes, and the next tap on the tile asks again.
        if (videoPending) {
            progressHelper.hideLoader();
            videoPending = false;
        }
    }

    @Override
    public void onResult(int responseCode, String response) {
        // The loader is hidden first for every reply, including codes not handled below, which are
        // otherwise ignored. Each handled branch expects a JSON object with an integer success
        // field: 1 takes the success path, anything else shows the server's msg.
        progressHelper.hideLoader();

        if (responseCode == 101) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("success") == 1) {
                    JSONObject user = json.getJSONObject("user");
                    // Both scratch strings from the user object go to the scratch screen as the
                    // extras ENGLISH and HINDI.
                    String scratchEn = user.getString("scratch");
                    String scratchRn = user.getString("rscratch");
                    Intent i = new Intent(getApplicationContext(), ActivityScratch.class);
                    i.putExtra("ENGLISH", scratchEn);
                    i.putExtra("HINDI", scratchRn);
                    startActivity(i);
                } else {
                    String msg = json.getString("msg");
                    settings.showDialog(this, "Sorry!", msg, "OK", new MainPlaceholderCallback(this));
                }
            } catch (Exception e) {
                // Parse errors show the shared error text; the dialog call is itself guarded so a
                // failure there is only printed.
                try {
                    e.printStackTrace();
                    settings.showDialog(this, "Error!", settings.errorMessage, "OK", new MainPlaceholderListener(this));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (responseCode == 113) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("success") == 1) {
                    String msg = json.getString("msg");
                    // The stored email, password and id are blanked before the dialog opens, so
                    // the saved login is gone whatever the dialog leads to.
                    MyApplication.setEmail("");
                    MyApplication.setPassword("");
                    MyApplication.setId("");
                    settings.showDialog(this, "Deleted!", msg, "OK", new MainLoginRedirect(this));
                } else {
                    String msg = json.getString("msg");
                    settings.showDialog(this, "Sorry!", msg, "OK", new MainNoOpAction(this));
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    settings.showDialog(this, "Error!", settings.errorMessage, "OK", new MainNoOpCallback(this));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (responseCode == 108) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("success") == 1) {
                    JSONObject user = json.getJSONObject("user");
                    // diamonds and coins arrive as strings and are parsed to int; a non-numeric
                    // value throws into the outer catch, which only prints it, so no dialog
                    // appears.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    try {
                        // A dialog cannot be shown over a finishing activity, so a toast carries
                        // the same message then.
                        if (!isFinishing()) {
                            settings.showDialog(this, "Congratulations!", "You got " + settings.videoAdReward + " Diamonds for watching video ads!", "OK", new MainStatsListener(this));
                        } else {
                            Toast.makeText(this, "You got " + settings.videoAdReward + " Diamonds for watching video ads!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String msg = json.getString("msg");
                    settings.showDialog(this, "Sorry!", msg, "OK", new MainPlaceholderAction(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Any failed request hides the loader and shows the shared error text.
        progressHelper.hideLoader();
        settings.showDialog(this, "Error!", settings.errorMessage, "OK", new MainActionListener(this));
    }

    public void showVideoDialog(String title, String message, String yes, String no, int mode) {
        // The dialog is built once and its views kept in fields; later calls only refresh the ad,
        // texts and listeners. mode goes to both button listeners, and mode 1 also preloads a
        // StartApp video.
        if (videoDialog == null) {
            videoDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoDialog.setContentView(R.layout.video_dialog);
            // setCancelable(false) stops back and outside taps from dismissing it, leaving that to
            // the button listeners.
            videoDialog.setCancelable(false);
            LinearLayout mainList = videoDialog.findViewById(R.id.main_linear);
            titleView = videoDialog.findViewById(R.id.title);
            messageView = videoDialog.findViewById(R.id.message);
            watchLayout = videoDialog.findViewById(R.id.watch);
            watchButton = videoDialog.findViewById(R.id.watchbtn);
            cancelButton = videoDialog.findViewById(R.id.cancel);
            adContainer = videoDialog.findViewById(R.id.adbar);
            ImageView diamond = videoDialog.findViewById(R.id.diamond_icon);

            // The panel is 700/720 of the width with 15 design pixels per side: baseWidth 720
            // gives a 700 px panel with 15 px margins.
            FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams((settings.baseWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, 81);
            dialogParams.leftMargin = (settings.baseWidth * 15) / 720;
            dialogParams.rightMargin = (settings.baseWidth * 15) / 720;
            dialogParams.bottomMargin = (settings.baseHeight * 5) / 1280;
            mainList.setLayoutParams(dialogParams);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (settings.baseHeight * 100) / 1280);
            titleView.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = (settings.baseHeight * 50) / 1280;
            params.topMargin = (settings.baseHeight * 50) / 1280;
            params.leftMargin = (settings.baseWidth * 45) / 720;
            params.rightMargin = (settings.baseWidth * 45) / 720;
            messageView.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (settings.baseWidth * 5) / 720;
            params.rightMargin = (settings.baseWidth * 5) / 720;
            params.bottomMargin = (settings.baseHeight * 30) / 1280;

            watchLayout.setLayoutParams(params);
            cancelButton.setLayoutParams(params);

            params = new LinearLayout.LayoutParams((settings.baseHeight * 40) / 1280, (settings.baseHeight * 40) / 1280);
            params.leftMargin = (settings.baseWidth * 10) / 720;
            diamond.setLayoutParams(params);

            // The ad area is 450/1280 of the height base: 675 px when baseHeight is 1920.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (settings.baseHeight * 450) / 1280);
            adContainer.setLayoutParams(params);

            // Padding uses a 10 design-pixel unit, four units at the sides and two at top and
            // bottom; baseWidth 1080 gives a 15 px unit, so 60 and 30 px.
            int paddingWidth = (settings.baseWidth * 10) / 720;
            watchLayout.setPadding(paddingWidth * 4, paddingWidth * 2, paddingWidth * 4, paddingWidth * 2);
            cancelButton.setPadding(paddingWidth * 4, paddingWidth * 2, paddingWidth * 4, paddingWidth * 2);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(33));
            watchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) settings.scaleWidth(37));

            titleView.setTypeface(settings.typeface);
            messageView.setTypeface(settings.typeface);
            watchButton.setTypeface(settings.typeface);
            cancelButton.setTypeface(settings.typeface);
        }

        // The previous ad is removed first so repeated openings of the reused dialog don't stack
        // ad views.
        adContainer.removeAllViews();
        AdManager.getInstance().showAd(this, adContainer, R.layout.ads_install);

        titleView.setText(title);
        messageView.setText(message);
        watchButton.setText(yes);
        cancelButton.setText(no);

        if (mode == 1) {
            try {
                preloadAd();
            } catch (Exception e) {
            }
        }

        // New listeners are made on each call with the current mode, so a reused dialog never
        // keeps an older mode.
        cancelButton.setOnClickListener(new MainIndexedClickListener(this, mode));
        watchLayout.setOnClickListener(new MainRetryClickListener(this, mode));

        // Shown only when not already visible, so a call while it is open just updates its
        // content.
        if (videoDialog != null && !videoDialog.isShowing()) {
            videoDialog.show();
        }
    }
}
