/*
 * Shows the payout terms for one wallet entry and submits a withdrawal for it. onCreate reads the
 * payment method and wallet index from the intent, scales the layout to the screen, and either
 * shows the redeem button or a message with the missing coin count. Clicking redeem sends the
 * request through ApiClient with this activity as the ResponseListener. onResult parses the reply,
 * stores the new balances and shows a dialog whose listener depends on the outcome, while
 * onFailure handles a failed request.
 */
package com.easy.earnmoney.to.home.free;

import app.api.ApiClient;

import ads.unity.tsegd.MyApplication;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.LoaderDialog;
import app.listeners.DetailBackListener;
import app.listeners.DetailCloseListener;
import app.listeners.DetailExitListener;
import app.listeners.DetailFinishListener;
import app.download.ResponseListener;
import app.ui.binding.PointsBinding;

import app.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityWDetail extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    /**
     * Assigned in onCreate; onClick relies on it to tell which view was clicked.
     */
    public PointsBinding binding;
    public AdManager2 adManager = AdManager2.getInstance();
    /**
     * These defaults are replaced in onCreate; a missing extra reads as false, so if both flags
     * are false the PayPal path is used.
     */
    public boolean isPaytm = true, isGooglePay = false;
    public LoaderDialog loader;
    /**
     * Position in adManager.wallets, shared by onCreate for display and onClick for the coin cost
     * that is sent.
     */
    public int index;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(ActivityWDetail.this, true);
    }

    @Override
    public void onClick(View view) {
        // The request sends the user's stored email, id and phone along with the selected wallet's
        // coin cost. The type follows the flags: isPaytm sends "paytm", isGooglePay sends
        // "googlepay", and everything else sends "paypal".
        if (view == binding.redeemButton) {
            List<BasicNameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("email", MyApplication.getEmail()));
            pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
            pairs.add(new BasicNameValuePair("number", MyApplication.getPhone()));
            // This sends the wallet's coin price as a decimal string, not the user's balance.
            pairs.add(new BasicNameValuePair("coins", new StringBuilder().append(adManager.wallets.get(index).getCoins()).toString()));
            pairs.add(new BasicNameValuePair("type", isPaytm ? "paytm" : isGooglePay ? "googlepay" : "paypal"));
            // The loader is shown before the request starts. onResult (for code 112) and
            // onFailure both hide it.
            loader.showLoader();
            // The reply comes back through onResult, which reacts only to request code 112, or
            // through onFailure.
            ApiClient.requestWithdraw(pairs, ActivityWDetail.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wdeatil_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The loader is created before the click listener is attached, so onClick can always show
        // it.
        loader = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment");
        adManager.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(ActivityWDetail.this, false);
        // "ENGLISH" selects paytm, "GUJARATI" selects GooglePay, "HINDI" holds the wallet index
        isPaytm = getIntent().getExtras().getBoolean("ENGLISH");
        isGooglePay = getIntent().getExtras().getBoolean("GUJARATI");
        index = getIntent().getExtras().getInt("HINDI");
        adManager.loadBanner(this, binding.bannerContainer);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins scale from a 1280-pixel reference height with integer truncation; for example,
        // baseHeight 1920 gives a 60 px top margin and a 30 px bottom margin.
        lp.topMargin = adManager.baseHeight * 40 / 1280;
        lp.bottomMargin = adManager.baseHeight * 20 / 1280;
        // Both views share one LayoutParams object, so any later change to lp affects both of
        // them.
        binding.redeemButton.setLayoutParams(lp);
        binding.needCoinsText.setLayoutParams(lp);
        // With baseWidth 1080 the padding is 1080*10/720 = 15 px vertically and 75 px
        // horizontally.
        int pad = adManager.baseWidth * 10 / 720;
        binding.redeemButton.setPadding(pad * 5, pad, pad * 5, pad);
        binding.needCoinsText.setPadding(pad * 5, pad, pad * 5, pad);
        // COMPLEX_UNIT_PX makes the value from scaleWidth a raw pixel size, with no density
        // scaling on top.
        binding.firstNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        binding.secondNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        binding.thirdNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        binding.fourthNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        binding.fifthNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(33));
        binding.redeemButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(37));
        binding.needCoinsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adManager.scaleWidth(37));
        binding.firstNote.setTypeface(adManager.typeface);
        binding.secondNote.setTypeface(adManager.typeface);
        binding.thirdNote.setTypeface(adManager.typeface);
        binding.fourthNote.setTypeface(adManager.typeface);
        binding.fifthNote.setTypeface(adManager.typeface);
        binding.redeemButton.setTypeface(adManager.typeface);
        binding.needCoinsText.setTypeface(adManager.typeface);
        binding.redeemButton.setOnClickListener(this);
        // The comparison is strict, so a balance equal to the cost still shows the button. For
        // example, with a cost of 5000 and a balance of 3200 the text reads "You need 1800 coins".
        if (adManager.wallets.get(index).getCoins() > MyApplication.getCoin()) {
            binding.needCoinsText.setVisibility(View.VISIBLE);
            binding.needCoinsText.setText(new StringBuilder().append("You need ").append(adManager.wallets.get(index).getCoins() - MyApplication.getCoin()).append(" coins\nfor get this payment").toString());
            binding.redeemButton.setVisibility(View.GONE);
        } else {
            binding.needCoinsText.setVisibility(View.GONE);
            binding.redeemButton.setVisibility(View.VISIBLE);
        }
        // The ad is loaded whichever payment method is selected.
        AdManager.getInstance().showAd(ActivityWDetail.this, binding.adContainer, R.layout.ads_install);
        if (isPaytm) {
            // Integer division gives coins per rupee; for example, 10000 coins for 100 rupees
            // yields "100 Coins = Rs. 1", and 1000 for 3 truncates to 333.
            int coin = adManager.wallets.get(index).getCoins() / adManager.wallets.get(index).getPaytm();
            binding.firstNote.setText("Payment will be transfer on your registered mobile number through paytm.");
            binding.secondNote.setText("If your mobile number is wrong then you can change it from update profile screen.");
            binding.thirdNote.setText("If your mobile number aren't registered with paytm then you have to register your mobile number in paytm.");
            binding.fourthNote.setText("We will pay you on registered mobile number through paytm in 21 bussiness days due to high traffic of request.");
            // The builder text ends at "Rs. " with no amount of its own, and it is passed along
            // with the wallet and fifthNote.
            TextFormatter.setPrice(adManager.wallets.get(index), new StringBuilder().append(coin).append(" Coins = Rs. 1\n").append(adManager.wallets.get(index).getCoins()).append(" Coins = Rs. "), binding.fifthNote);
            binding.firstBullet.setText("✹ ");
            binding.secondBullet.setText("✹ ");
            binding.thirdBullet.setText("✹ ");
            binding.fourthBullet.setText("✹ ");
            binding.fifthBullet.setText("✹ ");
        } else {
            if (isGooglePay) {
                // This branch uses the same getPaytm rate as the Paytm branch, so the two screens
                // differ only in their wording.
                int coin = adManager.wallets.get(index).getCoins() / adManager.wallets.get(index).getPaytm();
                binding.firstNote.setText("Payment will be transfer on your registered mobile number through GooglePay.");
                binding.secondNote.setText("If your mobile number is wrong then you can change it from update profile screen.");
                binding.thirdNote.setText("If your mobile number aren't registered with paytm then you have to register your mobile number in GooglePay.");
                binding.fourthNote.setText("We will pay you on registered mobile number through GooglePay in 21 bussiness days due to high traffic of request.");
                TextFormatter.setPrice(adManager.wallets.get(index), new StringBuilder().append(coin).append(" Coins = Rs. 1\n").append(adManager.wallets.get(index).getCoins()).append(" Coins = Rs. "), binding.fifthNote);
                binding.firstBullet.setText("✹ ");
                binding.secondBullet.setText("✹ ");
                binding.thirdBullet.setText("✹ ");
                binding.fourthBullet.setText("✹ ");
                binding.fifthBullet.setText("✹ ");
            } else {
                // This uses the dollar amount instead, with the same truncation and the same
                // divide-by-zero risk. This branch fills only four text lines, so binding.fifthBullet
                // and binding.fifthNote keep whatever the layout set.
                int coin = adManager.wallets.get(index).getCoins() / adManager.wallets.get(index).getPaypal();
                binding.firstNote.setText("Payment will be transfer on your registered email through paypal.");
                binding.secondNote.setText("If your email aren't registered with paypal then you have to register your email in paypal.");
                binding.thirdNote.setText("We will pay you on registered email through paypal in 21 bussiness days due to high traffic of request.");
                TextFormatter.setDollar(adManager.wallets.get(index), new StringBuilder().append(coin).append(" Coins = $1\n").append(adManager.wallets.get(index).getCoins()).append(" Coins = $"), binding.fourthNote);
                binding.firstBullet.setText("✹ ");
                binding.secondBullet.setText("✹ ");
                binding.thirdBullet.setText("✹ ");
                binding.fourthBullet.setText("✹ ");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(ActivityWDetail.this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(int requestCode, String content) {
        if (requestCode == 112) {
            // The loader is hidden before parsing, so success, refusal and parse errors all leave
            // it closed.
            loader.hideLoader();
            try {
                JSONObject response = new JSONObject(content);
                // If "success" is missing or not a number, getInt throws and the catch block shows
                // the error dialog.
                if (response.getInt("success") == 1) {
                    response = response.getJSONObject("user");
                    // The balances arrive as strings and are parsed. Diamonds are stored before
                    // coins, so if the coins value fails to parse, the diamond update has already
                    // been applied when the catch block runs.
                    MyApplication.setDiamond(Integer.parseInt(response.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(response.getString("coins")));
                    String msg = response.getString("msg");
                    // Each outcome passes its own listener class (finish, close, exit, back), so
                    // every dialog's OK button can react differently.
                    adManager.showDialog(ActivityWDetail.this, "Congratulations!", msg, "OK", new DetailFinishListener(this));
                } else {
                    String error_msg = response.getString("msg");
                    adManager.showDialog(ActivityWDetail.this, "Sorry!", error_msg, "OK", new DetailCloseListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                adManager.showDialog(ActivityWDetail.this, "Error!", adManager.errorMessage, "OK", new DetailExitListener(this));
            }
        }
    }

    @Override
    public void onFailure() {
        loader.hideLoader();
        // This uses a different listener from the parse-error dialog, so a network failure and a
        // malformed reply can lead to different actions.
        adManager.showDialog(ActivityWDetail.this, "Error!", adManager.errorMessage, "OK", new DetailBackListener(this));
    }
}
