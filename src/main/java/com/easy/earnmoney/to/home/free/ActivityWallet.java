/*
 * Builds a wallet screen of eighteen tappable tiles in three groups of six. Tile sizes come from
 * the screen dimensions held by the shared AdManager2 instance, and the labels show the amounts of
 * wallet entries 0 to 5, rupee-prefixed in the footer and cell groups and dollar-prefixed in the
 * badge group. onCreate binds the layout and then does all sizing, font, text and listener setup
 * in one pass. onClick maps a tapped tile to a pair of group flags and a zero-based index and
 * hands them to openDetail, which starts ActivityWDetail. As a ResponseListener, the class also
 * turns a JSON reply into stored diamond and coin balances and a result dialog.
 */
package com.easy.earnmoney.to.home.free;

import ads.unity.tsegd.MyApplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;

import app.download.ResponseListener;

import app.util.TextFormatter;

import app.listeners.WalletBackPressListener;
import app.listeners.WalletBackListener;
import app.listeners.WalletBackPressAction;
import app.listeners.WalletBackAction;
import app.ui.binding.GiftBindingBase;

import org.json.JSONObject;

public class ActivityWallet extends AppCompatActivity implements
        View.OnClickListener, ResponseListener {

    /**
     * Binding for wallet_activity, assigned in onCreate and read by every other method, all of
     * which run only after onCreate.
     */
    public GiftBindingBase bindingBase;
    /**
     * Created in onCreate but not shown anywhere in this class; onResult (for code 100) and
     * onFailure hide it when a reply or failure arrives.
     */
    public LoaderDialog loader;
    /**
     * Taken from the AdManager2 singleton when the activity object is constructed, before
     * onCreate. Every size, font, wallet list and dialog below is read from this one shared
     * instance, while interstitials go through the separate AdManager singleton.
     */
    public AdManager2 adManager=AdManager2.getInstance();

    /**
     * The extra keys must match the ones ActivityWDetail reads: "ENGLISH" carries isPaytm, "HINDI"
     * the wallet index and "GUJARATI" isGooglePay. Renaming a key here without changing the reader
     * silently falls back to the reader's defaults.
     */
    public final void openDetail(boolean isPaytm, int index, boolean isGooglePay){
        // Footer tiles pass isPaytm true and cell tiles pass isGooglePay true, while badge tiles
        // pass both as false, so the detail screen can tell the three groups apart from the two
        // flags alone.
        Intent intent=new Intent(getApplicationContext(),ActivityWDetail.class);
        intent.putExtra("ENGLISH",isPaytm);
        intent.putExtra("HINDI",index);
        intent.putExtra("GUJARATI",isGooglePay);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Finishing happens first and the back ad is requested afterwards with this activity. The
        // toolbar up arrow takes a different path through onOptionsItemSelected and never reaches
        // this method.
        super.onBackPressed();
        TextFormatter.showBackAd(adManager,this,true);
    }

    @Override
    public void onClick(View view) {
        // Tiles are matched by identity against the binding's views. The index is the tile number
        // minus one, so cellFrame3 opens the detail screen with (false, 2, true). A view outside
        // these eighteen falls through every branch and nothing happens.
        if(view==bindingBase.footerFrame1){
            openDetail(true, 0, false);
        }
        else if(view==bindingBase.footerFrame2){
            openDetail(true, 1, false);
        }
        else if(view==bindingBase.footerFrame3){
            openDetail(true, 2, false);
        }
        else if(view==bindingBase.footerFrame4){
            openDetail(true, 3, false);
        }
        else if(view==bindingBase.footerFrame5){
            openDetail(true, 4, false);
        }
        else if(view==bindingBase.footerFrame6){
            openDetail(true, 5, false);
        }
        else if(view==bindingBase.badgeFrame1){
            openDetail(false, 0, false);
        }
        else if(view==bindingBase.badgeFrame2){
            openDetail(false, 1, false);
        }
        else if(view==bindingBase.badgeFrame3){
            openDetail(false, 2, false);
        }
        else if(view==bindingBase.badgeFrame4){
            openDetail(false, 3, false);
        }
        else if(view==bindingBase.badgeFrame5){
            openDetail(false, 4, false);
        }
        else if(view==bindingBase.badgeFrame6){
            openDetail(false, 5, false);
        }
        else if(view==bindingBase.cellFrame1){
            openDetail(false, 0, true);
        }
        else if(view==bindingBase.cellFrame2){
            openDetail(false, 1, true);
        }
        else if(view==bindingBase.cellFrame3){
            openDetail(false, 2, true);
        }
        else if(view==bindingBase.cellFrame4){
            openDetail(false, 3, true);
        }
        else if(view==bindingBase.cellFrame5){
            openDetail(false, 4, true);
        }
        else if(view==bindingBase.cellFrame6){
            openDetail(false, 5, true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before any bindingBase field is read. setSupportActionBar must
        // also come before getSupportActionBar, which returns null when no action bar has been set
        // and would make the next call throw.
        super.onCreate(savedInstanceState);
        //Get Binding
        bindingBase= DataBindingUtil.setContentView(this,R.layout.wallet_activity);
        //Keep Screen Awake
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The dialog is tied to this activity, so it is created only after super.onCreate has run.
        loader = new LoaderDialog(this);
        //Set Toolbar
        setSupportActionBar(bindingBase.toolbar);
        //Enable Back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallet");

        //Apply Font
        adManager.applyToolbarFont(bindingBase.toolbar);


        //Show Interstitial
        AdManager.getInstance().showInterstitial(this,false);



        //Frame layout
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, adManager.baseHeight*180/1280,1.0f);
        // Sizes scale a 720 by 1280 reference layout to baseWidth and baseHeight using integer
        // math, multiplying before dividing to keep precision. With baseHeight 1920, the tile
        // height is 1920*180/1280 = 270 px. With baseWidth 1080, each margin is 1080*10/720 = 15
        // px.
        params.setMargins(adManager.baseWidth*10/720, adManager.baseWidth*10/720, adManager.baseWidth*10/720, adManager.baseWidth*10/720);
        // One LayoutParams object is shared by all eighteen frames, so changing it later alters
        // every frame at once; a frame that needs a different size needs its own params.
        bindingBase.footerFrame1.setLayoutParams(params);
        bindingBase.footerFrame2.setLayoutParams(params);
        bindingBase.footerFrame3.setLayoutParams(params);
        bindingBase.footerFrame4.setLayoutParams(params);
        bindingBase.footerFrame5.setLayoutParams(params);
        bindingBase.footerFrame6.setLayoutParams(params);
        bindingBase.badgeFrame1.setLayoutParams(params);
        bindingBase.badgeFrame2.setLayoutParams(params);
        bindingBase.badgeFrame3.setLayoutParams(params);
        bindingBase.badgeFrame4.setLayoutParams(params);
        bindingBase.badgeFrame5.setLayoutParams(params);
        bindingBase.badgeFrame6.setLayoutParams(params);
        bindingBase.cellFrame1.setLayoutParams(params);
        bindingBase.cellFrame2.setLayoutParams(params);
        bindingBase.cellFrame3.setLayoutParams(params);
        bindingBase.cellFrame4.setLayoutParams(params);
        bindingBase.cellFrame5.setLayoutParams(params);
        bindingBase.cellFrame6.setLayoutParams(params);


        //Section title layout
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                adManager.baseWidth*580/720,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Three separate title params exist because the footer section title gets a top margin of
        // 20 reference px while the cell and badge titles get 30. Each title is 580 of 720
        // reference px wide and centred horizontally.
        titleParams.topMargin=adManager.baseHeight*20/1280;
        titleParams.bottomMargin=adManager.baseHeight*10/1280;
        titleParams.gravity= Gravity.CENTER_HORIZONTAL;
        bindingBase.footerTitle7.setLayoutParams(titleParams);
        LinearLayout.LayoutParams titleParams2 = new LinearLayout.LayoutParams(
                adManager.baseWidth*580/720,LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams2.topMargin=adManager.baseHeight*30/1280;
        titleParams2.bottomMargin=adManager.baseHeight*10/1280;
        titleParams2.gravity=Gravity.CENTER_HORIZONTAL;
        bindingBase.cellTitle7.setLayoutParams(titleParams2);
        LinearLayout.LayoutParams titleParams3 = new LinearLayout.LayoutParams(
                adManager.baseWidth*580/720,LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams3.topMargin=adManager.baseHeight*30/1280;
        titleParams3.bottomMargin=adManager.baseHeight*10/1280;
        titleParams3.gravity=Gravity.CENTER_HORIZONTAL;
        bindingBase.badgeTitle7.setLayoutParams(titleParams3);

        //Icon
        FrameLayout.LayoutParams iconP = new FrameLayout.LayoutParams(adManager.baseWidth*200/720,adManager.baseWidth*200/720*71/222, Gravity.CENTER_HORIZONTAL|Gravity.TOP);
        // Icon height is derived from the width at a 222:71 ratio and is evaluated left to right
        // in integers. With baseWidth 1080 the width is 1080*200/720 = 300, and the height is
        // 300*71/222 = 95, truncated from about 95.9.
        iconP.topMargin=adManager.baseHeight*20/1280;
        bindingBase.footerIcon1.setLayoutParams(iconP);
        bindingBase.footerIcon2.setLayoutParams(iconP);
        bindingBase.footerIcon3.setLayoutParams(iconP);
        bindingBase.footerIcon4.setLayoutParams(iconP);
        bindingBase.footerIcon5.setLayoutParams(iconP);
        bindingBase.footerIcon6.setLayoutParams(iconP);
        bindingBase.badgeIcon1.setLayoutParams(iconP);
        bindingBase.badgeIcon2.setLayoutParams(iconP);
        bindingBase.badgeIcon3.setLayoutParams(iconP);
        bindingBase.badgeIcon4.setLayoutParams(iconP);
        bindingBase.badgeIcon5.setLayoutParams(iconP);
        bindingBase.badgeIcon6.setLayoutParams(iconP);
        bindingBase.cellIcon1.setLayoutParams(iconP);
        bindingBase.cellIcon2.setLayoutParams(iconP);
        bindingBase.cellIcon3.setLayoutParams(iconP);
        bindingBase.cellIcon4.setLayoutParams(iconP);
        bindingBase.cellIcon5.setLayoutParams(iconP);
        bindingBase.cellIcon6.setLayoutParams(iconP);


        //Item title layout
        FrameLayout.LayoutParams footerTitleP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                adManager.baseHeight*80/1280, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        // Each item label sits at the bottom of its FrameLayout parent, spans its full width and
        // is 80 reference px tall. As with the frames, one params object is shared across all
        // eighteen labels.
        bindingBase.footerTitle1.setLayoutParams(footerTitleP);
        bindingBase.footerTitle2.setLayoutParams(footerTitleP);
        bindingBase.footerTitle3.setLayoutParams(footerTitleP);
        bindingBase.footerTitle4.setLayoutParams(footerTitleP);
        bindingBase.footerTitle5.setLayoutParams(footerTitleP);
        bindingBase.footerTitle6.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle1.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle2.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle3.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle4.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle5.setLayoutParams(footerTitleP);
        bindingBase.badgeTitle6.setLayoutParams(footerTitleP);
        bindingBase.cellTitle1.setLayoutParams(footerTitleP);
        bindingBase.cellTitle2.setLayoutParams(footerTitleP);
        bindingBase.cellTitle3.setLayoutParams(footerTitleP);
        bindingBase.cellTitle4.setLayoutParams(footerTitleP);
        bindingBase.cellTitle5.setLayoutParams(footerTitleP);
        bindingBase.cellTitle6.setLayoutParams(footerTitleP);


        //Apply Font Typeface
        bindingBase.footerTitle7.setTypeface(adManager.typeface);
        // The section titles numbered 7 and all eighteen item labels share the single adManager
        // typeface.
        bindingBase.footerTitle1.setTypeface(adManager.typeface);
        bindingBase.footerTitle2.setTypeface(adManager.typeface);
        bindingBase.footerTitle3.setTypeface(adManager.typeface);
        bindingBase.footerTitle4.setTypeface(adManager.typeface);
        bindingBase.footerTitle5.setTypeface(adManager.typeface);
        bindingBase.footerTitle6.setTypeface(adManager.typeface);
        bindingBase.badgeTitle7.setTypeface(adManager.typeface);
        bindingBase.badgeTitle1.setTypeface(adManager.typeface);
        bindingBase.badgeTitle2.setTypeface(adManager.typeface);
        bindingBase.badgeTitle3.setTypeface(adManager.typeface);
        bindingBase.badgeTitle4.setTypeface(adManager.typeface);
        bindingBase.badgeTitle5.setTypeface(adManager.typeface);
        bindingBase.badgeTitle6.setTypeface(adManager.typeface);
        bindingBase.cellTitle7.setTypeface(adManager.typeface);
        bindingBase.cellTitle1.setTypeface(adManager.typeface);
        bindingBase.cellTitle2.setTypeface(adManager.typeface);
        bindingBase.cellTitle3.setTypeface(adManager.typeface);
        bindingBase.cellTitle4.setTypeface(adManager.typeface);
        bindingBase.cellTitle5.setTypeface(adManager.typeface);
        bindingBase.cellTitle6.setTypeface(adManager.typeface);

        //Apply Font Size
        bindingBase.footerTitle7.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(40));
        // Sizes are given in raw pixels, since COMPLEX_UNIT_PX bypasses density scaling. They come
        // from scaleWidth of 40 reference px for section titles and 33 for item labels.
        bindingBase.footerTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.footerTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.footerTitle3.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.footerTitle4.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.footerTitle5.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.footerTitle6.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle7.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(40));
        bindingBase.badgeTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle3.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle4.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle5.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.badgeTitle6.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle7.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(40));
        bindingBase.cellTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle3.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle4.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle5.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        bindingBase.cellTitle6.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));


        //Set Title
        TextFormatter.setPrice(adManager.wallets.get(0),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle1);
        // Each group reads wallet entries 0 to 5 by index, the same indices onClick passes to
        // openDetail, so a tile's label and the detail screen it opens refer to the same entry.
        // Footer and cell labels go through setPrice with a "Rs. " prefix, and badge labels go
        // through setDollar with "$".
        TextFormatter.setPrice(adManager.wallets.get(1),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle2);
        TextFormatter.setPrice(adManager.wallets.get(2),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle3);
        TextFormatter.setPrice(adManager.wallets.get(3),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle4);
        TextFormatter.setPrice(adManager.wallets.get(4),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle5);
        TextFormatter.setPrice(adManager.wallets.get(5),TextFormatter.newBuilder("Rs. "),bindingBase.footerTitle6);
        TextFormatter.setPrice(adManager.wallets.get(0),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle1);
        TextFormatter.setPrice(adManager.wallets.get(1),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle2);
        TextFormatter.setPrice(adManager.wallets.get(2),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle3);
        TextFormatter.setPrice(adManager.wallets.get(3),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle4);
        TextFormatter.setPrice(adManager.wallets.get(4),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle5);
        TextFormatter.setPrice(adManager.wallets.get(5),TextFormatter.newBuilder("Rs. "),bindingBase.cellTitle6);
        TextFormatter.setDollar(adManager.wallets.get(0),TextFormatter.newBuilder("$"),bindingBase.badgeTitle1);
        TextFormatter.setDollar(adManager.wallets.get(1),TextFormatter.newBuilder("$"),bindingBase.badgeTitle2);
        TextFormatter.setDollar(adManager.wallets.get(2),TextFormatter.newBuilder("$"),bindingBase.badgeTitle3);
        TextFormatter.setDollar(adManager.wallets.get(3),TextFormatter.newBuilder("$"),bindingBase.badgeTitle4);
        TextFormatter.setDollar(adManager.wallets.get(4),TextFormatter.newBuilder("$"),bindingBase.badgeTitle5);
        TextFormatter.setDollar(adManager.wallets.get(5),TextFormatter.newBuilder("$"),bindingBase.badgeTitle6);

        //Set OnclickListener
        bindingBase.footerFrame1.setOnClickListener(this);
        // This activity is the single click listener for all eighteen frames, and onClick tells
        // them apart. A frame added to the layout needs both a setOnClickListener call here and a
        // branch there.
        bindingBase.footerFrame2.setOnClickListener(this);
        bindingBase.footerFrame3.setOnClickListener(this);
        bindingBase.footerFrame4.setOnClickListener(this);
        bindingBase.footerFrame5.setOnClickListener(this);
        bindingBase.footerFrame6.setOnClickListener(this);
        bindingBase.badgeFrame1.setOnClickListener(this);
        bindingBase.badgeFrame2.setOnClickListener(this);
        bindingBase.badgeFrame3.setOnClickListener(this);
        bindingBase.badgeFrame4.setOnClickListener(this);
        bindingBase.badgeFrame5.setOnClickListener(this);
        bindingBase.badgeFrame6.setOnClickListener(this);
        bindingBase.cellFrame1.setOnClickListener(this);
        bindingBase.cellFrame2.setOnClickListener(this);
        bindingBase.cellFrame3.setOnClickListener(this);
        bindingBase.cellFrame4.setOnClickListener(this);
        bindingBase.cellFrame5.setOnClickListener(this);
        bindingBase.cellFrame6.setOnClickListener(this);


        //Load Banner
        adManager.loadBanner(this,bindingBase.bannerFrame);

        adManager.nextApp();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes the screen through super.onBackPressed, which skips this
        // class's override and its showBackAd call, and shows an interstitial with true instead.
        // The item then still goes to super.onOptionsItemSelected, and that result is returned.
        if(item.getItemId()==android.R.id.home){
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(this,true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded into bannerFrame once in onCreate, while bannerIcon is reloaded
        // here each time the screen resumes, including the first start and every return from
        // ActivityWDetail.
        adManager.loadAppImage(this,bindingBase.bannerIcon);
    }


    @Override
    public void onResult(int code, String data) {
        // Only code 100 is handled; any other code returns without touching the loader or showing
        // a dialog. Missing keys raise JSONException and non-numeric diamonds or coins raise
        // NumberFormatException, and both land in the catch below.
        if(code==100){
            loader.hideLoader();
            try {
                JSONObject responseObject = new JSONObject(data);
                int success = responseObject.getInt("success");
                if(success==1){
                    JSONObject userObject=responseObject.getJSONObject("user");
                    // Diamonds are stored before coins, so if coins fails to parse, the new
                    // diamond count is already kept while the catch shows the error dialog.
                    MyApplication.setDiamond(Integer.parseInt(userObject.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(userObject.getString("coins")));
                    // The reward count shown comes from adManager.dailyReward, not from
                    // the response, so the dialog text and the stored balances are set from
                    // different sources.
                    adManager.showDialog(ActivityWallet.this,"Congratulations!",
                            "You got "+adManager.dailyReward+" Diamonds for daily reward! Get back touch everyday for daily reward!","OK",
                            new WalletBackPressListener(ActivityWallet.this));

                }
                else{
                    // Any success value other than 1, including 0 or a negative number, takes this
                    // branch and shows the reply's msg text. A reply without msg throws here and
                    // falls to the catch instead.
                    String message = responseObject.getString("msg");
                    adManager.showDialog(ActivityWallet.this,"Sorry!",
                            message,"OK",new WalletBackListener(ActivityWallet.this));

                }
            }catch (Exception e){
                // Every exception in parsing, storing or building the success or sorry dialog ends
                // here. It shows the generic adManager.errorMessage with a WalletBackPressAction
                // listener, which differs from the listener onFailure uses.
                e.printStackTrace();
                adManager.showDialog(ActivityWallet.this,"Error!",adManager.errorMessage,"OK",
                        new WalletBackPressAction(ActivityWallet.this));
            }

        }
    }

    @Override
    public void onFailure() {
        // Runs instead of onResult when no reply arrives. It hides the loader and shows the same
        // generic error text as the parse-failure path, but with a WalletBackAction listener.
        loader.hideLoader();
        adManager.showDialog(ActivityWallet.this,"Error!",adManager.errorMessage,"OK",new WalletBackAction(ActivityWallet.this));

    }
}
