/*
 * Holds app-wide settings and shared state in a lazily created singleton: layout scale, typeface,
 * reward amounts, app and video lists, and selection indices. Screen sizes are scaled against a
 * 720x1280 reference through baseWidth and baseHeight, and the dialog Runnables in this package
 * read those fields too. Image loaders fetch icons with Glide and attach click listeners that look
 * up the selected entry when clicked. downloadData reads the data file from Firebase Storage and
 * reports through a ResponseListener. The show methods post dialog tasks to the UI thread, so
 * callers may invoke them from any thread.
 */
package app.ads;

import ads.unity.vaefr.App;
import ads.unity.vaefr.VideoModel;
import ads.unity.vaefr.WalletModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.download.ResponseListener;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.storage.StorageReference;
import com.bumptech.glide.Glide;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.util.ArrayList;

public class AdManager2 {
    public int videoStatusReward;
    public int videoAdReward;
    public ArrayList<App> apps;
    public String autoFilter;
    public int remainingSpins;
    /**
     * Reference height for vertical scaling; the dialog tasks divide by 1280, so the default 1280
     * leaves their sizes unscaled.
     */
    public int baseHeight;
    public String baseUrl;
    /**
     * Prefix joined directly to each app's icon value to form the Glide load path.
     */
    public int baseWidth;
    public ArrayList<VideoModel> hindiVideos;
    /**
     * Index into secondaryApps; the default -1 makes loadSecondaryImage throw on get, which its
     * catch only prints, so a valid index must be set first.
     */
    public int currentAdIndex;
    /**
     * Index into apps, shared by loadAppImage and MarketLinkClickListener and advanced by nextApp.
     */
    public int currentIndex;
    public String dataFileName;
    public String downloadFolder;
    public ArrayList<VideoModel> englishVideos;
    public String errorMessage;
    public ArrayList<VideoModel> gujaratiVideos;
    public ArrayList<VideoModel> marathiVideos;
    public String dataUrl;
    public String mediaUrl;
    public int remainingScratches;
    /**
     * Single shared object, created by getInstance on first use; it is public and can be
     * reassigned directly.
     */
    public static AdManager2 instance;
    public ArrayList<App> interstitialApps;
    public int rateReward;
    public int mode;
    public String scratchPrizes;
    public ArrayList<VideoModel> kannadaVideos;
    public ArrayList<VideoModel> malayalamVideos;
    public int dailyReward;
    public ArrayList<Integer> spinValues;
    public ArrayList<VideoModel> tamilVideos;
    public ArrayList<VideoModel> punjabiVideos;
    public ArrayList<App> secondaryApps;
    /**
     * Index into interstitialApps used by loadVideoThumbnail; the default -1 makes that method
     * fail silently until it is set.
     */
    public int selectedVideoIndex;
    public String videoData;
    public ArrayList<VideoModel> teluguVideos;
    public String urlPrefix;
    public int inviteReward;
    public String apiKey;
    public Typeface typeface;
    public ArrayList<WalletModel> wallets;

    // UI handler action callback
    public interface ActionCallback {
        void onDone();
    }

    /**
     * With baseWidth 720 and baseHeight 1280, scaleWidth and the dialog formulas return their
     * inputs unchanged until real screen sizes are stored.
     */
    public AdManager2() {
        this.baseWidth = 720;
        this.baseHeight = 1280;
        this.videoData = "";
        this.autoFilter = "";
        this.baseUrl = "";
        this.dataUrl = "";
        this.apiKey = "";
        this.mode = 1;
        this.typeface = Typeface.SERIF;
        this.downloadFolder = "All Video Status";
        this.mediaUrl = "";
        this.englishVideos = new ArrayList<>();
        this.kannadaVideos = new ArrayList<>();
        this.punjabiVideos = new ArrayList<>();
        this.marathiVideos = new ArrayList<>();
        this.tamilVideos = new ArrayList<>();
        this.teluguVideos = new ArrayList<>();
        this.malayalamVideos = new ArrayList<>();
        this.gujaratiVideos = new ArrayList<>();
        this.hindiVideos = new ArrayList<>();
        this.dailyReward = 5;
        this.videoStatusReward = 1;
        this.videoAdReward = 2;
        this.rateReward = 10;
        this.inviteReward = 25;
        this.remainingSpins = 25;
        this.remainingScratches = 25;
        this.scratchPrizes = "";
        this.errorMessage = "Some error, please try again!";
        this.apps = new ArrayList<App>();
        this.spinValues = new ArrayList<Integer>();
        this.wallets = new ArrayList<WalletModel>();
        this.currentIndex = 0;
        this.dataFileName = "data.json";
        this.currentAdIndex = -1;
        this.secondaryApps = new ArrayList<App>();
        this.selectedVideoIndex = -1;
        this.interstitialApps = new ArrayList<App>();
    }

    /**
     * Creates the manager on the first call and returns the same object afterwards, so every
     * caller shares its lists and indices.
     */
    public static AdManager2 getInstance() {
        if (AdManager2.instance == null) {
            AdManager2.instance = new AdManager2();
        }
        return AdManager2.instance;
    }

    public void loadAppImage(final Context context, final ImageView view) {
        try {
            // An empty app list leaves the view unchanged, and any later exception, such as a bad
            // currentIndex, is swallowed.
            if (this.apps.size() > 0) {
                // The banner height keeps a 120/720 ratio to the width; for example, baseWidth
                // 1080 gives 1080*120/720 = 180 px.
                int imageHeight = this.baseWidth * 120 / 720;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.baseWidth, imageHeight);
                // 81 is Gravity.BOTTOM (80) combined with CENTER_HORIZONTAL (1), which pins the
                // image to the bottom centre of its FrameLayout parent.
                layoutParams.gravity = 81;
                view.setLayoutParams(layoutParams);
                Glide.with(context).load(this.baseUrl + this.apps.get(this.currentIndex).getIcon()).into(view);
                // The listener reads currentIndex when the view is clicked, so a nextApp call made
                // after loading opens a different app than the icon shows.
                view.setOnClickListener(new MarketLinkClickListener(this, context));
            }
        }
        catch (Exception ex) {
        }
    }

    public void loadBanner(final Context context, final FrameLayout frameLayout) {
        try {
            // Clearing first stops repeated calls from stacking banners; a failure here is ignored
            // so the add is still tried.
            frameLayout.removeAllViews();
        }
        catch (Exception ex) {}
        try {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width with natural height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            frameLayout.addView(new Banner(context), layoutParams);
        }
        catch (Exception ex2) {}
    }

    // Scales a size given for a 720px-wide layout to the current width
    public int scaleWidth(final int n) {
        // Multiplies before dividing so integer division loses at most one pixel; for example,
        // baseWidth 1080 and n 40 give 43200/720 = 60.
        return this.baseWidth * n / 720;
    }

    // Reads the data file (at most 1 MB) from storage
    public void downloadData(final StorageReference reference, final ResponseListener responseListener) {
        // The bytes go to LoadSuccessListener, which decodes them as UTF-8 and passes them to
        // onResult with code 150; a failed download reaches the listener's onFailure through
        // LoadFailureListener.
        reference.child(this.dataFileName).getBytes(1048576L)
                .addOnSuccessListener(new LoadSuccessListener(this, responseListener))
                .addOnFailureListener(new LoadFailureListener(this, responseListener));
    }

    public void loadSecondaryImage(final ImageView view, final Context context) {
        try {
            // Loads the icon of the entry at currentAdIndex; any error, including an index out of
            // range, is only printed.
            Glide.with(context).load(this.baseUrl + this.secondaryApps.get(this.currentAdIndex).getIcon()).asBitmap().into(view);
            view.setOnClickListener(new SecondaryAppClickListener(this, context));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void nextApp() {
        // Pre-increments and wraps to 0. For three apps, the index steps 0, 1, 2, 0; with an empty
        // list it stays 0.
        if (++this.currentIndex >= this.apps.size()) {
            this.currentIndex = 0;
        }
    }

    // Checks the mobile (0) and Wi-Fi (1) networks
    public boolean isNetworkAvailable(final Context context) {
        boolean connected = false;
        if (context != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Only these two network
            // types are checked, and a null context returns false.
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            if ((connectivityManager.getNetworkInfo(0) != null && connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || (connectivityManager.getNetworkInfo(1) != null && connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)) {
                connected = true;
            }
        }
        return connected;
    }

    public void showModalDialog(final Activity activity, final String title, final String message, final String buttonText, final ActionCallback actionCallback) {
        // The posted task builds a dialog that back and outside taps cannot close; its callback
        // fires on the button press, or at once if showing the dialog fails.
        activity.runOnUiThread(new NonCancelableCenterDialogTask(this, activity, title, message, buttonText, actionCallback));
    }

    public void loadVideoThumbnail(final ImageView view, final Activity activity) {
        try {
            // The thumbnail comes from a local file path of an interstitialApps entry; any
            // failure, such as the default index -1, is ignored.
            final File file = new File(this.interstitialApps.get(this.selectedVideoIndex).getLocalPath());
            Glide.with(activity).load(file).into(view);
            view.setOnClickListener(new VideoThumbnailClickListener(this, activity));
        }
        catch (Exception ex) {}
    }

    /**
     * The whole text underlined; the span is kept by handing on the SpannableString itself.
     */
    public CharSequence underlineText(final String s) {
        final SpannableString text = new SpannableString(s);
        text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return text;
    }

    /**
     * Posts a cancelable, centred dialog. The callback fires only from the button, so closing it
     * with back or an outside tap skips onDone.
     */
    public void showCenterDialog(final Activity activity, final String title, final String message, final String buttonText, final ActionCallback actionCallback) {
        activity.runOnUiThread(new CenterDialogTask(this, activity, title, message, buttonText, actionCallback));
    }

    public void showDialog(final Activity activity, final String title, final String message, final String buttonText, final ActionCallback actionCallback) {
        // Unlike the other show methods, this one posts AdDialogRunnable.
        activity.runOnUiThread(new AdDialogRunnable(this, activity, title, message, buttonText, actionCallback));
    }

    /**
     * Posts a cancelable dialog anchored to the bottom that also holds an ad area.
     */
    public void showBottomDialog(final Activity activity, final String title, final String message, final String buttonText, final ActionCallback actionCallback) {
        activity.runOnUiThread(new BottomDialogTask(this, activity, title, message, buttonText, actionCallback));
    }

    public void applyToolbarFont(final Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View child = toolbar.getChildAt(i);
            // Picks the first direct TextView child whose text equals the toolbar title by equals;
            // only that one view is restyled, so this must run after the title is set.
            if (child instanceof TextView && ((TextView)child).getText().equals(toolbar.getTitle())) {
                ((TextView)child).setTypeface(this.typeface);
                break;
            }
        }
    }

    public void applyTabFonts(final TabLayout tabLayout) {
        // Assumes the TabLayout's first child is a ViewGroup of tab ViewGroups; any other
        // structure throws ClassCastException, which is not caught. Only TextViews that are direct
        // children of each tab get the typeface.
        for (int i = 0; i < ((ViewGroup)tabLayout.getChildAt(0)).getChildCount(); ++i) {
            for (int j = 0; j < ((ViewGroup)((ViewGroup)tabLayout.getChildAt(0)).getChildAt(i)).getChildCount(); ++j) {
                final View child = ((ViewGroup)((ViewGroup)tabLayout.getChildAt(0)).getChildAt(i)).getChildAt(j);
                if (child instanceof TextView) {
                    ((TextView)child).setTypeface(this.typeface);
                }
            }
        }
    }
}
