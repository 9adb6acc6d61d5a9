/*
 * Shows the payout details for one wallet entry and sends a withdrawal request. onCreate reads the
 * payout type and wallet index from the intent extras. It compares that entry's coin price with
 * the user's balance to show either the redeem button or the shortfall, and fills the notes for
 * the chosen type. onClick posts the request using the profile stored in MyApplication. Reply 112
 * comes back through onResult, which stores the new balances and shows the outcome in a dialog.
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

import app.listeners.UpdateFinishListener;
import app.listeners.UpdateCloseListener;
import app.listeners.UpdateDismissListener;
import app.listeners.UpdateExitListener;

import app.ui.binding.PointsBinding;

import app.download.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityUpdate extends AppCompatActivity implements View.OnClickListener, ResponseListener
{
	public PointsBinding binding;
	public AdManager2 config = AdManager2.getInstance();
	/**
	 * true selects the "paytm" notes and request type, false the "paypal" ones. Replaced from the
	 * "ENGLISH" extra in onCreate.
	 */
	public boolean isPaytm = true;
	/**
	 * Index into config.wallets, taken from the "HINDI" extra. It must be a valid position in the
	 * list the splash screen filled, or every wallet lookup here throws.
	 */
	public int walletIndex;
	public LoaderDialog progress;
	
	@Override
	public void onResult(final int responseType, final String response)
	{
		if (responseType == 112)
		{
			// Hidden before parsing, so the loader started in onClick goes away on every outcome.
			progress.hideLoader();
			try
			{
				JSONObject reader = new JSONObject(response);
				int status = reader.getInt("success");
				if(status == 1)
				{
					JSONObject user = reader.getJSONObject("user");
					// Balances arrive as strings and go through Integer.parseInt; a non-numeric
					// value throws into the catch and shows the error dialog.
					MyApplication.setDiamond(Integer.parseInt(user.getString("diamonds")));
					MyApplication.setCoin(Integer.parseInt(user.getString("coins")));
					// On success "msg" comes from the nested "user" object; on failure it comes
					// from the top level of the reply.
					String msg = user.getString("msg");
					config.showDialog
					(
						this,
						"Congratulations!",
						msg,
						"OK",
						new UpdateFinishListener(this)
					);
				}
				else
				{
					String msg = reader.getString("msg");
					config.showDialog
					(
						this,
						"Sorry!",
						msg,
						"OK",
						new UpdateCloseListener(this)
					);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				
				config.showDialog
				(
					this,
					"Error!",
					config.errorMessage,
					"OK",
					new UpdateDismissListener(this)
				);
			}
		}
	}
	
	@Override
	public void onFailure()
	{
		progress.hideLoader();
		
		config.showDialog
		(
			this,
			"Error!",
			config.errorMessage,
			"OK",
			new UpdateExitListener(this)
		);
	}
	
	@Override
	public void onBackPressed()
	{
		// Back leaves the screen first and then asks for an interstitial with true, whereas
		// onCreate passes false on entry.
		super.onBackPressed();
		AdManager.getInstance().showInterstitial(this, true);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if (id == android.R.id.home)
		{
			// The toolbar up arrow behaves like back, and the call still falls through to the
			// superclass return.
			super.onBackPressed();
			AdManager.getInstance().showInterstitial(this, true);
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onClick(View view)
	{
		if (view == binding.redeemButton)
		{
			List<NameValuePair> pair = new ArrayList<>();
			pair.add(new BasicNameValuePair("email", MyApplication.getEmail()));
			pair.add(new BasicNameValuePair("id", MyApplication.getId()));
			pair.add(new BasicNameValuePair("number", MyApplication.getPhone()));
			// The coin amount sent is the selected wallet's price, not the user's balance.
			pair.add(new BasicNameValuePair("coins", ""+config.wallets.get(walletIndex).getCoins()));
			pair.add(new BasicNameValuePair("type", isPaytm?"paytm":"paypal"));
			// The loader is shown before the request so that onResult or onFailure always has one
			// to hide.
			progress.showLoader();
			ApiClient.requestWithdraw(pair, this);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.wdeatil_activity);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		progress = new LoaderDialog(this);
		
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Payment");
		config.applyToolbarFont(binding.toolbar);
		
		AdManager.getInstance().showInterstitial(this, false);
		// getExtras() must be non-null: this screen works only when started with both extras.
		isPaytm = getIntent().getExtras().getBoolean("ENGLISH");
		walletIndex = getIntent().getExtras().getInt("HINDI");
		
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Example on a 1280-pixel-tall screen: 40-pixel top and 20-pixel bottom margins. Both
		// views share this one LayoutParams instance.
		llp.topMargin = 40*config.baseHeight/1280;
		llp.bottomMargin = 20*config.baseHeight/1280;
		binding.redeemButton.setLayoutParams(llp);
		binding.needCoinsText.setLayoutParams(llp);
		
		int padding = 10*config.baseWidth/720; 
		binding.redeemButton.setPadding(5*padding, padding, 5*padding, padding);
		binding.needCoinsText.setPadding(5*padding, padding, 5*padding, padding);
		
		binding.firstNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
		binding.secondNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
		binding.thirdNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
		binding.fourthNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
		binding.fifthNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
		binding.redeemButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
		binding.needCoinsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
		
		binding.firstNote.setTypeface(config.typeface);
		binding.secondNote.setTypeface(config.typeface);
		binding.thirdNote.setTypeface(config.typeface);
		binding.fourthNote.setTypeface(config.typeface);
		binding.fifthNote.setTypeface(config.typeface);
		binding.redeemButton.setTypeface(config.typeface);
		binding.needCoinsText.setTypeface(config.typeface);
		
		binding.redeemButton.setOnClickListener(this);
		// Strict comparison, so an equal balance shows the redeem button. With a price of 900 and
		// a balance of 600 the text reads "You need 300 coins" and redeem is hidden, so onClick
		// can't fire.
		if (config.wallets.get(walletIndex).getCoins() > MyApplication.getCoin())
		{
			binding.needCoinsText.setVisibility(View.VISIBLE);
			binding.needCoinsText.setText("You need "+(config.wallets.get(walletIndex).getCoins()-MyApplication.getCoin())+" coins\nfor get this payment");
			binding.redeemButton.setVisibility(View.GONE);
		}
		else
		{
			binding.needCoinsText.setVisibility(View.GONE);
			binding.redeemButton.setVisibility(View.VISIBLE);
		}
		
		AdManager.getInstance().showAd(this, binding.adContainer, R.layout.ads_install);
		
		// The paytm variant fills five notes and bullets. The other fills four and leaves the
		// fifth note and bullet as the layout defines them. The last filled note shows a fixed
		// rate line, then the wallet's coin price and its matching amount.
		if (isPaytm)
		{
			binding.firstNote.setText("Payment will be transfer on your registered mobile number through paytm.");
			binding.secondNote.setText("If your mobile number is wrong then you can change it from update profile screen.");
			binding.thirdNote.setText("If your mobile number can't registered with paytm then you have to register your mobile number in paytm.");
			binding.fourthNote.setText("We will pay you in 10 bussiness days on registered mobile number through paytm.");
			binding.fifthNote.setText("30 Coins = Rs. 1\n"+config.wallets.get(walletIndex).getCoins()+" Coins = Rs. "+config.wallets.get(walletIndex).getPaytm());
			binding.firstBullet.setText("\u2739 ");
			binding.secondBullet.setText("\u2739 ");
			binding.thirdBullet.setText("\u2739 ");
			binding.fourthBullet.setText("\u2739 ");
			binding.fifthBullet.setText("\u2739 ");
		}
		else
		{
			binding.firstNote.setText("Payment will be transfer on your registered email through paypal.");
			binding.secondNote.setText("If your email can't registered with paypal then you have to register your email in paypal.");
			binding.thirdNote.setText("We will pay you in 10 bussiness days on registered email through paypal.");
			binding.fourthNote.setText("2000 Coins = $1\n"+config.wallets.get(walletIndex).getCoins()+" Coins = $"+config.wallets.get(walletIndex).getPaypal());
			binding.firstBullet.setText("\u2739 ");
			binding.secondBullet.setText("\u2739 ");
			binding.thirdBullet.setText("\u2739 ");
			binding.fourthBullet.setText("\u2739 ");
		}
	}
}
