/*
 * Plays a video passed in by intent and asks the server for the reward for watching it. onCreate
 * sizes the screen from AdManager2's baseWidth, loads the VideoView and hands readiness to
 * PlayerPreparedListener. startCountdown and stopCountdown manage one Timer that fires
 * PlayProgressTimerTask every second. requestVideoStatus sends request 106, whose answer comes
 * back through onResult or onFailure. Downloads run through a VideoDownloadTask that reports to
 * onProgress and onDownloaded, and the DownloadDialog's close button leads to onDismiss.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdKeys;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.download.ApiRequest;
import app.download.ResponseListener;
import app.download.VideoDownloadTask;

import app.listeners.PlayCleanupDialogListener;
import app.listeners.PlayDialogClickListener;
import app.listeners.PlayFinishCallback;
import app.listeners.PlayFinishListener;
import app.listeners.PlayNoOpCallback;
import app.listeners.PlayNoOpListener;
import app.listeners.PlayProgressTimerTask;
import app.listeners.PlayerPreparedListener;

import app.ui.binding.VideoPlayerBindingBase;
import app.ui.main.DownloadDialog;

import app.util.TextFormatter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Plays one video status. Once the video is ready a countdown fills the ring over it; when it is
 * full the status reward is asked for. The menu's Download saves the video with its title as the
 * file name.
 */
public class ActivityPlay extends AppCompatActivity implements ResponseListener, VideoDownloadTask.DownloadListener,
        DownloadDialog.DownloadDialogListener {

    /**
     * The shared AdManager2 instance supplies the sizes, fonts, messages and reward figures used
     * below.
     */
    public AdManager2 config = AdManager2.getInstance();
    public VideoPlayerBindingBase binding;
    public LoaderDialog loader;
    public String url, thumbnail, title, savedPath;
    public VideoDownloadTask downloadTask;
    public DownloadDialog downloadDialog;
    public Timer timer;
    /**
     * startCountdown compares progress with duration, and onCreate also sets duration as the
     * ring's maximum, so a progress of 30 out of 30 draws a full ring.
     */
    public int progress = 0;
    public int duration = 30;

    /**
     * One tick a second, so a full countdown is 30 seconds of the screen after the video is ready.
     * Once it has run to the end it does not start again.
     */
    public static void startCountdown(ActivityPlay activity) {
        // Cancelling first lets a second call replace the timer instead of leaving two running.
        // Clearing the field also means a cancelled Timer, which cannot be scheduled again, is not
        // reused.
        stopCountdown(activity);
        // A progress of 29 out of 30 still schedules a timer; 30 does not.
        if (activity.progress < activity.duration) {
            activity.timer = new Timer();
            // java.util.Timer runs the task on its own background thread, not the main thread.
            activity.timer.schedule(new PlayProgressTimerTask(activity), 1000, 1000);
        }
    }

    public static void stopCountdown(ActivityPlay activity) {
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
    }

    /**
     * Shows the loader and posts the user id and the API key. The 106 comes back to onResult so
     * the answer can be told apart.
     */
    public static void requestVideoStatus(ActivityPlay activity) {
        activity.loader.showLoader();
        List<BasicNameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
        pairs.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
        new ApiRequest(AdKeys.rewardKey, pairs, activity, 106).start();
    }

    @Override
    public void onResult(int id, String result) {
        // Answers with any other id fall through and leave the loader showing.
        if (id == 106) {
            loader.hideLoader();
            try {
                JSONObject json = new JSONObject(result);
                if (json.getInt("success") == 1) {
                    JSONObject user = json.getJSONObject("user");
                    // The server sends the counts as strings; a non-numeric one throws
                    // NumberFormatException, which the catch below turns into the error dialog.
                    MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
                    // The amount shown is the configured videoStatusReward, not a figure read from
                    // the response.
                    config.showDialog(this, "Congratulations!", "You got " + config.videoStatusReward + " Diamonds for watching video status!", "OK", new PlayNoOpCallback(this));
                } else {
                    config.showDialog(this, "Sorry!", json.getString("msg"), "OK", new PlayNoOpListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse failure, including a missing success or user key, ends here, with a
                // different callback from the server's refusal above.
                config.showDialog(this, "Error!", config.errorMessage, "OK", new PlayFinishCallback(this));
            }
        }
    }

    @Override
    public void onFailure() {
        loader.hideLoader();
        config.showDialog(this, "Error!", config.errorMessage, "OK", new PlayFinishListener(this));
    }

    public void startDownload() {
        // The dialog is created before the task starts because onProgress writes to it without a
        // null check.
        downloadDialog = new DownloadDialog(this);
        downloadDialog.dismissListener = this;
        downloadDialog.show();
        downloadTask = new VideoDownloadTask(this, url, title, this);
        downloadTask.execute();
    }

    @Override
    public void onProgress(int progress) {
        downloadDialog.showProgress(progress);
    }

    @Override
    public void onDownloaded(String link) {
        // savedPath takes the reported link whether or not the file finished; the result check
        // below reads the task's savedPaths instead.
        savedPath = link;
        // The user may already have closed the dialog, so it is dismissed only while it is still
        // showing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        // The task fills savedPaths only once the whole file is written.
        if (downloadTask.savedPaths[0] != null) {
            Toast.makeText(getApplicationContext(), "Video saved!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Download failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The download dialog's close button asks first; yes cancels the download and deletes the
     * partial file.
     */
    @Override
    public void onDismiss() {
        // Only the question is shown here; the download goes on until the YES listener acts.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Cancel download?");
        builder.setPositiveButton("YES", new PlayCleanupDialogListener(this));
        builder.setNegativeButton("NO", new PlayDialogClickListener(this));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        TextFormatter.showBackAd(config, this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.play_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loader = new LoaderDialog(this);

        // VideoListFragment puts the url, thumbnail and title under these keys.
        url = getIntent().getStringExtra("ENGLISH");
        thumbnail = getIntent().getStringExtra("HINDI");
        title = getIntent().getStringExtra("GUJARATI");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        config.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        // The video frame is 16:9 across the full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.baseWidth * 9 / 16);
        // At a baseWidth of 1080 the height is 1080 * 9 / 16 = 607, because integer division drops
        // the half.
        binding.videoFrame.setLayoutParams(params);
        // A square scaled from a 720-wide design: 90 px with a 15 px margin at 720, and 135 px
        // with 22 px at 1080, pinned to the top right of its parent.
        int size = config.baseWidth * 90 / 720;
        FrameLayout.LayoutParams timerParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        timerParams.topMargin = timerParams.rightMargin = config.baseWidth * 15 / 720;
        binding.timerFrame.setLayoutParams(timerParams);
        binding.timeProgress.setMax(duration);

        Glide.with(this).load(thumbnail).into(binding.mainImage);
        binding.videoView.setMediaController(binding.controller);
        // The listener is set before the path, so it is in place when the VideoView finishes
        // preparing.
        binding.videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        binding.videoView.setVideoPath(url);

        AdManager.getInstance().showAd(this, binding.adBar, R.layout.ads_install);
        config.nextApp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 1 is the id that onOptionsItemSelected checks to start a download.
        menu.add(Menu.NONE, 1, Menu.NONE, "Download").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key, interstitial included.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            TextFormatter.showBackAd(config, this, true);
        } else if (item.getItemId() == 1) {
            startDownload();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the banner image is reloaded after a return from another
        // screen.
        config.loadAppImage(this, binding.banner);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here stops its thread from ticking against a destroyed screen.
        stopCountdown(this);
        super.onDestroy();
    }
}
