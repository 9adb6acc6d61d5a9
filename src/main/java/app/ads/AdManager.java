/*
 * Chooses and shows ads in two forms: an ad slot filled with a StartApp native ad or a house image
 * ad, and full-screen interstitials from Unity Ads, StartApp or the app's AdsInterstitial screen.
 * A shared instance holds the cooldownOver flag. Each interstitial shown starts an 18-second
 * AdCooldownTimer, and showInterstitial does nothing until that timer sets the flag back. Native
 * loading is asynchronous: loadNativeAd hands the slot to a NativeAdListener, which calls
 * populateNativeAd on success or showImageAd on failure.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.easy.earnmoney.to.home.free.AdsInterstitial;
import com.bumptech.glide.Glide;
import com.easy.earnmoney.to.home.free.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Random;

public class AdManager {
    public static AdManager instance;
    /**
     * This one AdManager2 object supplies the sizes, the typeface and the house ad list used
     * below.
     */
    public AdManager2 config = AdManager2.getInstance();
    /**
     * Starts true, so the first interstitial request may show an ad. startCooldown clears it, and
     * AdCooldownTimer.onFinish sets it again.
     */
    public boolean cooldownOver = true;
    public CountDownTimer cooldownTimer = null;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void startCooldown() {
        try {
            // Cancelling the old timer first stops it from setting cooldownOver back to true
            // before the new 18 seconds are up.
            if (cooldownTimer != null) {
                cooldownTimer.cancel();
                cooldownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cooldownOver = false;
        cooldownTimer = new AdCooldownTimer(this, 18000, 1000);
        cooldownTimer.start();
    }

    public void showAd(Context context, FrameLayout adLayout, int layoutId) {
        try {
            // nextInt(3) yields 0, 1 or 2. Values 0 and 1, two chances in three, load a native ad,
            // and 2 shows the house image.
            int ad = new Random().nextInt(3);
            if (ad <= 1) {
                // The install layout used by the dialog maps to ads_startapp, and any other id
                // maps to the smaller ads_startapp_recycle.
                if (layoutId == R.layout.ads_install) {
                    loadNativeAd(context, adLayout, R.layout.ads_startapp);
                } else {
                    loadNativeAd(context, adLayout, R.layout.ads_startapp_recycle);
                }
            } else {
                showImageAd(context, adLayout, layoutId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the native load throws, the slot still gets the house image.
            showImageAd(context, adLayout, layoutId);
        }
    }

    public void loadNativeAd(Context context, FrameLayout adLayout, int layoutId) {
        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        // Three ads are requested at once, and populateNativeAd later picks one of them at random.
        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setPrimaryImageSize(4),
                new NativeAdListener(this, nativeAd, context, adLayout, layoutId));
    }

    public void showInterstitial(Activity activity, boolean isDialog) {
        boolean localAdDone = false;
        // Nothing is shown during the cooldown. Outside it, only calls where nextInt(2) returns 1,
        // about half, go on to show anything.
        if (cooldownOver) {
            int startApp = new Random().nextInt(2);
            if (startApp == 1) {
                try {
                    // With ad 0 or 1, a further two-in-three roll tries the Unity "video"
                    // placement and falls back to StartApp if that is not ready. Otherwise
                    // StartApp is shown directly. Past the cooldown, Unity is tried in 1/2 * 2/3 *
                    // 2/3 = 2/9 of calls.
                    int ad = new Random().nextInt(3);
                    if (ad <= 1) {
                        if (new Random().nextInt(3) <= 1) {
                            if (UnityAds.isReady("video")) {
                                UnityAds.show(activity, "video");
                                startCooldown();
                            } else {
                                StartAppAd.showAd(activity);
                                startCooldown();
                            }
                        } else {
                            StartAppAd.showAd(activity);
                            startCooldown();
                        }
                    } else {
                        // With ad 2, the house interstitial screen opens two times in three, and
                        // only when AdManager2 lists at least one interstitial app. Otherwise
                        // localAdDone stays false and the Unity-or-StartApp path below runs.
                        if (new Random().nextInt(3) != 0 && config.interstitialApps != null && config.interstitialApps.size() > 0) {
                            localAdDone = true;
                            Intent intent = new Intent(activity, AdsInterstitial.class);
                            activity.startActivity(intent);
                            startCooldown();
                        }
                        if (!localAdDone) {
                            if (UnityAds.isReady("video")) {
                                UnityAds.show(activity, "video");
                                startCooldown();
                            } else {
                                StartAppAd.showAd(activity);
                                startCooldown();
                            }
                        }
                    }
                } catch (Exception e) {
                    // If a show call throws, the startCooldown after it is skipped, so the next
                    // request may try again at once.
                    e.printStackTrace();
                }
            }
        }
    }

    public void showImageAd(Context context, FrameLayout adLayout, int layoutId) {
        try {
            adLayout.removeAllViews();
            ImageView img = new ImageView(context);
            // The image sets its own height: a slot that wraps its content has none to fill.
            adLayout.addView(img, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // The index advances before loading, so each call shows the next house app. An index
            // at or past the list size wraps to 0. With three apps, index 2 becomes 3 and then 0,
            // and an empty list resets it to 0 every time.
            config.currentAdIndex += 1;
            if (config.currentAdIndex >= config.secondaryApps.size()) {
                config.currentAdIndex = 0;
            }
            config.loadSecondaryImage(img, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the slot with one ad picked at random from those loaded. It sets the icon, banner,
     * title, rating, description and install count, then registers these views with the ad.
     */
    public final void populateNativeAd(Context context, ArrayList<NativeAdDetails> nativeAdDetails, FrameLayout adLayout, int layoutId) {
        try {
            adLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the root's own layout attributes are not applied, and
            // addView gives it the frame's default params.
            View adView = inflater.inflate(layoutId, null);
            adLayout.addView(adView);
            // nextInt needs a positive bound, so an empty list would throw into the outer catch.
            // NativeAdListener only calls this with a non-empty list.
            int i = new Random().nextInt(nativeAdDetails.size());
            ImageView icon = (ImageView) adView.findViewById(R.id.ad_app_icon);
            Button cta = (Button) adView.findViewById(R.id.ad_call_to_action);
            // Each field sits in its own try block, so one missing value leaves the others filled.
            // A failure outside these blocks, such as from cta, reaches the outer catch and is
            // only logged.
            try {
                Glide.with(context).load(nativeAdDetails.get(i).getSecondaryImageUrl()).into(icon);
            } catch (Exception e) {
            }
            ImageView banner = (ImageView) adView.findViewById(R.id.ad_app_banner);
            try {
                Glide.with(context).load(nativeAdDetails.get(i).getImageUrl()).into(banner);
            } catch (Exception e) {
            }
            ArrayList<View> clickableViews = new ArrayList<View>();
            AppCompatRatingBar ratingBarAds = (AppCompatRatingBar) adView.findViewById(R.id.ad_stars);
            TextView title = (TextView) adView.findViewById(R.id.ad_headline);
            TextView desc = (TextView) adView.findViewById(R.id.ad_body);
            TextView date = (TextView) adView.findViewById(R.id.ad_price);
            try {
                title.setTypeface(config.typeface);
                desc.setTypeface(config.typeface);
                date.setTypeface(config.typeface);
                cta.setTypeface(config.typeface);
            } catch (Exception e) {
            }
            // The dialog layout gets an 80/1280-of-height icon and button, so baseHeight 1920
            // gives 120 px. Other layouts use 70, which gives 105 px, and slightly smaller text.
            if (layoutId == R.layout.ads_startapp) {
                int value = ((80 * config.baseHeight) / 1280);
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(value, value);
                lparams.leftMargin = lparams.rightMargin = ((3 * config.baseWidth) / 720);
                icon.setLayoutParams(lparams);
                value = (80 * config.baseHeight / 1280);
                cta.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value));
                cta.setPadding((20 * config.baseWidth) / 720, 0, (10 * config.baseWidth) / 720, 0);
                cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, (25 * config.baseWidth) / 720);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (32 * config.baseWidth) / 720);
                desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (21 * config.baseWidth) / 720);
                date.setTextSize(TypedValue.COMPLEX_UNIT_PX, (25 * config.baseWidth) / 720);
            } else {
                int value = ((70 * config.baseHeight) / 1280);
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(value, value);
                lparams.leftMargin = lparams.rightMargin = ((3 * config.baseWidth) / 720);
                icon.setLayoutParams(lparams);
                value = (70 * config.baseHeight / 1280);
                cta.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value));
                cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, (25 * config.baseWidth) / 720);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * config.baseWidth) / 720);
                desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (18 * config.baseWidth) / 720);
                date.setTextSize(TypedValue.COMPLEX_UNIT_PX, (23 * config.baseWidth) / 720);
            }
            try {
                // A null title and the literal text "null" both show as empty.
                if (nativeAdDetails.get(i).getTitle() == null || nativeAdDetails.get(i).getTitle().equals("null")) {
                    title.setText("");
                } else {
                    title.setText(nativeAdDetails.get(i).getTitle());
                }
            } catch (Exception e) {
            }
            try {
                ratingBarAds.setRating(nativeAdDetails.get(i).getRating());
            } catch (Exception e) {
            }
            try {
                if (nativeAdDetails.get(i).getDescription() == null || nativeAdDetails.get(i).getDescription().equals("null")) {
                    desc.setText("");
                } else {
                    desc.setText(nativeAdDetails.get(i).getDescription());
                }
            } catch (Exception e) {
            }

            try {
                if (nativeAdDetails.get(i).getInstalls().equals("null")) {
                    date.setText("");
                } else {
                    // Prefixing "" turns the install value into text for setText.
                    date.setText("" + nativeAdDetails.get(i).getInstalls());
                }
            } catch (Exception e) {
            }

            clickableViews.add(icon);
            clickableViews.add(banner);
            clickableViews.add(title);
            clickableViews.add(ratingBarAds);
            clickableViews.add(desc);
            clickableViews.add(date);
            clickableViews.add(cta);
            // Registers the chosen ad with the inflated view and every listed child, so StartApp
            // handles taps on any of them.
            nativeAdDetails.get(i).registerViewForInteraction(adView, clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
