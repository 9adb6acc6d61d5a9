/*
 * Runs the launch sequence. It measures the screen into the shared AdManager2 config, checks
 * connectivity, makes sure a Firebase anonymous session exists, asks for remote data and then logs
 * the user in. Server replies arrive through onResult and are keyed by response type. Reply 150
 * stores the URLs and API key and calls login(). Replies 110, 103 and 104 copy profile, rewards,
 * spin values and wallets into MyApplication and config, then end in checkVersion and loadAds,
 * unless a 103/104 reply reports failure or parsing throws. checkVersion either opens the main or
 * login screen or posts an update-dialog runnable.
 */
package com.easy.earnmoney.to.home.free;

import app.api.ApiClient;

import ads.unity.tsegd.MyApplication;
import ads.unity.vaefr.App;
import ads.unity.vaefr.WalletModel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdKeys;
import app.ads.AdManager2;
import app.ads.InterstitialDownloader;
import app.ads.LoaderDialog;

import app.listeners.SplashStartClickListener;
import app.listeners.SplashMarketClickListener;
import app.listeners.SplashFinishDialogListener;
import app.listeners.SplashAuthCompleteListener;
import app.listeners.SplashNoOpListener;
import app.listeners.SplashFinishListener;
import app.listeners.SplashForcedUpdateRunnable;
import app.listeners.SplashOptionalUpdateRunnable;
import app.listeners.SplashFinishAction;

import app.ui.binding.LoadingBindingBase;

import app.download.ApiRequest;
import app.download.ResponseListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity implements ResponseListener
{
	/**
	 * Holds the object returned by AdManager2.getInstance(). Screen size, typeface, rewards,
	 * wallets and ad lists are written here for the screens that follow, and ActivityUpdate reads
	 * its wallets through the same call.
	 */
	public AdManager2 config = AdManager2.getInstance();
	public FirebaseAuth auth;
	/**
	 * Default until onCreate replaces it with the installed package's versionName; checkVersion
	 * compares the server's versionName against it.
	 */
	public	String appVersion = "1.0";
	/**
	 * Set by onResult before checkVersion runs, because checkVersion reads it to choose
	 * ActivityMain over ActivityLogin.
	 */
	public boolean isLogin = false;
	/**
	 * Created in onCreate. onResult and onFailure call hideLoader on it, so they depend on
	 * onCreate having run first.
	 */
	public LoaderDialog progress;
	
	public ActivitySplash()
	{
		// Makes sure the shared ad manager exists before the activity starts
		AdManager.getInstance();
	}
	
	@Override
	public void onResult(final int responseType, final String response)
	{
		// Login by device id
		if (responseType == 110)
		{
			// The loader is hidden before parsing, so it goes away on every outcome; the catch
			// path hides it again.
			progress.hideLoader();
			try
			{
				JSONObject reader = new JSONObject(response);
				int status = reader.getInt("success");
				// Any status other than 1 still runs checkVersion, with isLogin false, so an
				// up-to-date app lands on ActivityLogin instead of showing an error.
				if(status == 1)
				{
					// Profile values go into MyApplication's static setters. The referral code is
					// the id just stored, and the "df" and "rf" booleans are kept as 1 or 0.
					JSONObject json = reader.getJSONObject("uid");
					MyApplication.setId(json.getString("$id"));
					JSONObject data = reader.getJSONObject("data");
					MyApplication.setName(data.getString("name"));
					MyApplication.setEmail(data.getString("email"));
					MyApplication.setPassword(data.getString("password"));
					MyApplication.setPhone(data.getString("number"));
					MyApplication.setReferral(MyApplication.getId());
					MyApplication.setDiamond(data.getInt("diamonds"));
					MyApplication.setCoin(data.getInt("coins"));
					MyApplication.setDaily(data.getBoolean("df")?1:0);
					MyApplication.setRate(data.getBoolean("rf")?1:0);
					config.remainingScratches = data.getInt("rscratch");
					config.remainingSpins = data.getInt("rspin");
					config.scratchPrizes = data.getString("scratch");
					
					// This local JSONObject shadows the config field, which is why the reward
					// assignments below go through this.config.
					JSONObject config = reader.getJSONObject("config");
					this.config.dailyReward = config.getInt("daily");
					this.config.videoStatusReward = config.getInt("video_status");
					this.config.videoAdReward = config.getInt("video_ad");
					this.config.rateReward = config.getInt("rate");
					this.config.inviteReward = config.getInt("invite");
					
					JSONArray array = reader.getJSONArray("spinArray");
					// Clearing before refilling keeps a repeated login from appending a second
					// copy of the spin values.
					this.config.spinValues.clear();
					for (int i=0; i<array.length(); i++)
						this.config.spinValues.add(array.getInt(i));
					
					JSONObject wallet = reader.getJSONObject("wallet");
					JSONArray paypal = wallet.getJSONArray("paypal");
					this.config.wallets.clear();
					// The paypal array's length sets how many WalletModel entries are built. Entry
					// i takes element i of "paytm", "paypal" and "coin", in that argument order.
					// If "paytm" or "coin" is shorter, getInt throws and the catch below sends the
					// user to ActivityLogin.
					for (int i = 0; i < paypal.length(); i++)
					{
						WalletModel walletModel = new WalletModel
						(
							wallet.getJSONArray("paytm").getInt(i),
							paypal.getInt(i),
							wallet.getJSONArray("coin").getInt(i)
						);
						this.config.wallets.add(walletModel);
					}
					
					// isLogin must be set before checkVersion, since that call may start the next
					// activity at once. loadAds then only refills the shared ad lists and starts
					// the interstitial download.
					isLogin = true;
					checkVersion(reader);
					loadAds(reader.getJSONObject("ads"));
				}
				else
				{
					isLogin = false;
					checkVersion(reader);
					loadAds(reader.getJSONObject("ads"));
				}
			}
			catch (Exception e)
			{
				// Any missing key or malformed JSON in this reply lands here and falls back to the
				// login screen.
				e.printStackTrace();
				progress.hideLoader();
				startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
				finish();
			}
		}
		else if (responseType == 103 || responseType == 104)
		{
			// Replies 103 and 104 are parsed exactly like 110 on success; they differ only in how
			// failure is reported.
			progress.hideLoader();
			try
			{
				JSONObject reader = new JSONObject(response);
				int status = reader.getInt("success");
				if(status == 1)
				{
					JSONObject json = reader.getJSONObject("uid");
					MyApplication.setId(json.getString("$id"));
					JSONObject data = reader.getJSONObject("data");
					MyApplication.setName(data.getString("name"));
					MyApplication.setEmail(data.getString("email"));
					MyApplication.setPassword(data.getString("password"));
					MyApplication.setPhone(data.getString("number"));
					MyApplication.setReferral(MyApplication.getId());
					MyApplication.setDiamond(data.getInt("diamonds"));
					MyApplication.setCoin(data.getInt("coins"));
					MyApplication.setDaily(data.getBoolean("df")?1:0);
					MyApplication.setRate(data.getBoolean("rf")?1:0);
					config.remainingScratches = data.getInt("rscratch");
					config.remainingSpins = data.getInt("rspin");
					config.scratchPrizes = data.getString("scratch");
					
					JSONObject config = reader.getJSONObject("config");
					this.config.dailyReward = config.getInt("daily");
					this.config.videoStatusReward = config.getInt("video_status");
					this.config.videoAdReward = config.getInt("video_ad");
					this.config.rateReward = config.getInt("rate");
					this.config.inviteReward = config.getInt("invite");
					
					JSONArray array = reader.getJSONArray("spinArray");
					this.config.spinValues.clear();
					for (int i=0; i<array.length(); i++)
						this.config.spinValues.add(array.getInt(i));
					
					JSONObject wallet = reader.getJSONObject("wallet");
					JSONArray paypal = wallet.getJSONArray("paypal");
					this.config.wallets.clear();
					for (int i = 0; i < paypal.length(); i++)
					{
						WalletModel walletModel = new WalletModel
						(
							wallet.getJSONArray("paytm").getInt(i),
							paypal.getInt(i),
							wallet.getJSONArray("coin").getInt(i)
						);
						this.config.wallets.add(walletModel);
					}
					
					isLogin = true;
					checkVersion(reader);
					loadAds(reader.getJSONObject("ads"));
				}
				else
				{
					// A server-side refusal shows its "msg" text and leaves the splash open;
					// navigation happens only from the success branch.
					String msg = reader.getString("msg");
					config.showDialog
					(
						this,
						"Sorry!",
						msg,
						"OK",
						new SplashNoOpListener(this)
					);
				}
			}
			catch (Exception e)
			{
				// A parse error here shows config.errorMessage with SplashFinishListener as the
				// button handler, unlike the 110 path, which goes straight to ActivityLogin.
				e.printStackTrace();
				progress.hideLoader();
				
				config.showDialog
				(
					this,
					"Error!",
					config.errorMessage,
					"OK",
					new SplashFinishListener(this)
				);
			}
		}
		else if (responseType == 150)
		{
			// Reply 150 carries no "success" flag. It supplies the endpoints and the API key, and
			// login() is called only after all five are stored, because the device-id request
			// sends apiKey.
			try
			{
				JSONObject reader = new JSONObject(response);
				config.dataUrl = reader.getString("dataUrl");
				config.mediaUrl = reader.getString("bannerUrl");
				config.urlPrefix = reader.getString("prefix");
				config.baseUrl = reader.getString("baseUrl");
				config.apiKey = reader.getString("apiKey");
				login();
			}
			catch (Exception e)
			{
				// If any of the five keys is missing, login() is never called and the splash stays
				// on screen.
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onFailure()
	{
		// This callback carries no response type, so one error dialog with SplashFinishAction
		// serves every request started from this screen.
		progress.hideLoader();
		
		config.showDialog
		(
			this,
			"Error!",
			config.errorMessage,
			"OK",
			new SplashFinishAction(this)
		);
	}
	
	public final void checkVersion(JSONObject json)
	{
		try
		{
			// Both values are read first, so a reply lacking "forcefully" or "versionName" throws
			// into the catch, and no navigation or dialog follows.
			boolean forceFully = json.getBoolean("forcefully");
			String versionName = json.getString("versionName");
			if (forceFully)
			{
				// The first dot-separated part that differs decides; a missing part counts as 0
				String[] partsNew = versionName.split("\\."), partsOld = appVersion.split("\\.");
				int versionNew = 0, versionOld = 0;
				// Worked example: server "1.2.10" against installed "1.2.9" compares 1=1, then
				// 2=2, then 10>9 and stops, so the update runnable is posted. "2.0" against "2"
				// ends equal and the app proceeds. A non-numeric part makes parseInt throw into
				// the catch.
				for (int i = 0; versionNew == versionOld && i < Math.max(partsNew.length, partsOld.length); i++)
				{
					versionNew = i < partsNew.length ? Integer.parseInt(partsNew[i]) : 0;
					versionOld = i < partsOld.length ? Integer.parseInt(partsOld[i]) : 0;
				}
				
				// Only a strictly newer server version leads to the dialog; an equal or older one
				// goes on to the main or login screen.
				if (versionNew > versionOld)
				{
					// The runnable is posted to the UI thread, and the activity is not finished on
					// this path.
					runOnUiThread(new SplashForcedUpdateRunnable(this));
				}
				else
				{
					if (isLogin)
					{
						startActivity(new Intent(getApplicationContext(), ActivityMain.class));
						finish();
					}
					else
					{
						startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
						finish();
					}
				}
			}
			else
			{
				// The first dot-separated part that differs decides; a missing part counts as 0
				String[] partsNew = versionName.split("\\."), partsOld = appVersion.split("\\.");
				int versionNew = 0, versionOld = 0;
				for (int i = 0; versionNew == versionOld && i < Math.max(partsNew.length, partsOld.length); i++)
				{
					versionNew = i < partsNew.length ? Integer.parseInt(partsNew[i]) : 0;
					versionOld = i < partsOld.length ? Integer.parseInt(partsOld[i]) : 0;
				}
				
				// Same comparison as the forced branch; only the runnable posted differs.
				if (versionNew > versionOld)
				{
					runOnUiThread(new SplashOptionalUpdateRunnable(this));
				}
				else
				{
					if (isLogin)
					{
						startActivity(new Intent(getApplicationContext(), ActivityMain.class));
						finish();
					}
					else
					{
						startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
						finish();
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final void login() 
	{
		// Stored credentials take priority, and both email and password must be non-empty to use
		// them. Otherwise the device's ANDROID_ID identifies the user.
		if(!MyApplication.getEmail().equals("") && !MyApplication.getPassword().equals(""))
		{
			List<NameValuePair> parameters = new ArrayList<>();
			
			parameters.add(new BasicNameValuePair("email", MyApplication.getEmail()));
			parameters.add(new BasicNameValuePair("password", MyApplication.getPassword()));
			ApiClient.login(parameters, this);
		}
		else
		{
			String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			Log.e("androidId:: ", deviceId);
			List<NameValuePair> parameters = new ArrayList<>();
			
			parameters.add(new BasicNameValuePair("deviceId", deviceId));
			parameters.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
			// The request is tagged 110 so its reply reaches the device-id branch of onResult. It
			// sends config.apiKey, which the 150 reply has to set first.
			ApiRequest api = new ApiRequest(AdKeys.checkKey, parameters, this, 110);
			api.start();
		}
	}
	
	/**
	 * Called from onCreate when there is no anonymous Firebase session, or when reading the
	 * current user throws. Completion is handled by SplashAuthCompleteListener bound to this
	 * activity.
	 */
	public final void signInAnonymously()
	{
		auth.signInAnonymously().addOnCompleteListener
		(
			this,
			new SplashAuthCompleteListener(this)
		);
	}

	public final void loadAds(JSONObject json)
	{
		try
		{
			// All three lists are emptied first, so repeated calls never stack duplicates. If
			// "banner" is missing, the lists stay empty and no download starts.
			config.apps.clear();
			config.interstitialApps.clear();
			config.secondaryApps.clear();
			JSONArray apps = json.getJSONArray("banner");
			for (int i=0; i<apps.length(); i++)
			{
				App app = new App();
				app.setPackageName(apps.getJSONObject(i).getString("package"));
				app.setLogo(apps.getJSONObject(i).getString("logo"));
				// Each entry joins at most one list, checked in the order "ads", "int", "ntv_big".
				// An entry with both "ads" and "int" goes only to apps, and one with none of the
				// keys is dropped.
				if (apps.getJSONObject(i).has("ads"))
				{
					config.apps.add(app);
				}
				else if (apps.getJSONObject(i).has("int"))
				{
					config.interstitialApps.add(app);
				}
				else if (apps.getJSONObject(i).has("ntv_big"))
				{
					config.secondaryApps.add(app);
				}
			}
			
			// Only the interstitial list is handed to the downloader; the other two stay in config
			// for later readers.
			InterstitialDownloader downloader = new InterstitialDownloader(this, config.interstitialApps);
			downloader.execute();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
		// Keeps the display on while the network calls run.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		progress = new LoaderDialog(this);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// These become the reference for every layout size computed from the 720x1280 design in
		// these screens.
		config.baseHeight = metrics.heightPixels;
		config.baseWidth = metrics.widthPixels;
		config.typeface = Typeface.createFromAsset(getAssets(), "text.otf");
		
		try
		{
			// A StartApp SDK failure is caught so it cannot stop the launch sequence.
			StartAppSDK.init(this, "STARTAPP_APP_ID", false);
			StartAppAd.disableAutoInterstitial();
			StartAppAd.disableSplash();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Launch counter, read, incremented and written with a synchronous commit, so the stored
		// value counts each splash creation.
		int start = MyApplication.prefs.getInt("Count_Start", 0) + 1;
		MyApplication.editor.putInt("Count_Start", start).commit();
		
		PackageInfo info = null;
		try
		{
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		// The installed versionName replaces the "1.0" default before any request is started, so
		// checkVersion always sees the real version.
		appVersion = info.versionName;
		
		// Sizes scale from a 720-pixel-wide design: on a 1080-pixel screen the logo is
		// 230*1080/720 = 345 pixels square. Multiplying before dividing leaves integer truncation
		// to the last step.
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(230*config.baseWidth/720, 230*config.baseWidth/720, Gravity.CENTER);
		
		binding.logoImage.setLayoutParams(frameParams);
		
		frameParams = new FrameLayout.LayoutParams(100*config.baseWidth/720, 100*config.baseWidth/720, Gravity.BOTTOM|Gravity.CENTER);
		// On a 1920-pixel-tall screen the progress bar sits 70*1920/1280 = 105 pixels above the
		// bottom.
		frameParams.bottomMargin = 70*config.baseHeight/1280;
		binding.progressBar.setLayoutParams(frameParams);
		
		if (config.isNetworkAvailable(this))
		{
			auth = FirebaseAuth.getInstance();
			try
			{
				// An existing anonymous user goes straight to the data download. A non-anonymous
				// user, or no user, gets a fresh anonymous sign-in.
				if (auth.getCurrentUser() != null)
				{
					if (auth.getCurrentUser().isAnonymous())
					{
						config.downloadData(FirebaseStorage.getInstance().getReference(), this);
					}
					else
					{
						signInAnonymously();
					}
				}
				else
				{
					signInAnonymously();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				signInAnonymously();
			}
		}
		else
		{
			// The dialog can't be cancelled, so its OK button with SplashFinishDialogListener is
			// the only way out of the offline state.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setTitle("No Internet Connection");
			builder.setMessage("Please check your internet connection and try again");
			builder.setPositiveButton
			(
				"OK",
				new SplashFinishDialogListener(this)
			);
			 
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back is ignored on the splash screen
	}
	
	/**
	 * Set in onCreate; gives access to the logo image and progress bar.
	 */
	public LoadingBindingBase binding;
	/**
	 * These five stay null until the first showUpdateDialog call builds the dialog, and are reused
	 * after that.
	 */
	public Dialog updateDialog;
	public TextView titleView, messageView;
	public Button updateButton, cancelButton;
	
	/**
	 * Static and given the target activity. The first call builds the dialog and caches its views
	 * in that activity. Later calls only swap texts, cancel-button visibility and listeners.
	 */
	public static void showUpdateDialog(final ActivitySplash splash, final boolean forcefully)
	{
		if (splash.updateDialog == null)
		{
			splash.updateDialog = new Dialog(splash, R.style.Theme_Transparent_Dim);
			splash.updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			splash.updateDialog.setContentView(R.layout.singup_dialog);
			splash.updateDialog.setCancelable(false);
			
			LinearLayout main = splash.updateDialog.findViewById(R.id.main_linear);
			splash.titleView = splash.updateDialog.findViewById(R.id.title);
			splash.messageView = splash.updateDialog.findViewById(R.id.message);
			splash.updateButton = splash.updateDialog.findViewById(R.id.signup);
			splash.cancelButton = splash.updateDialog.findViewById(R.id.cancel);
			
			// On a 720-pixel screen the dialog body is 700 pixels wide with 15-pixel side margins;
			// both values scale linearly with baseWidth.
			FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(700*splash.config.baseWidth/720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
			rlp.leftMargin = 15*splash.config.baseWidth/720;
			rlp.rightMargin = 15*splash.config.baseWidth/720;
			
			main.setLayoutParams(rlp);
			
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100*splash.config.baseHeight/1280);
			splash.titleView.setLayoutParams(llp);
			
			llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.topMargin = 50*splash.config.baseHeight/1280;
			llp.bottomMargin = 50*splash.config.baseHeight/1280;
			llp.leftMargin = 45*splash.config.baseWidth/720;
			llp.rightMargin = 45*splash.config.baseWidth/720;
			splash.messageView.setLayoutParams(llp);
			
			llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.leftMargin = 5*splash.config.baseWidth/720;
			llp.rightMargin = 5*splash.config.baseWidth/720;
			llp.bottomMargin = 30*splash.config.baseHeight/1280;
			splash.updateButton.setLayoutParams(llp);
			// Both buttons share one LayoutParams instance, so their margins always match.
			splash.cancelButton.setLayoutParams(llp);
			
			int padding = 10*splash.config.baseWidth/720;
			// padding is 10 pixels per 720 of width. On a 1080-pixel screen it is 15, giving each
			// button 75 pixels left and right and 30 top and bottom.
			splash.updateButton.setPadding(5*padding, 2*padding, 5*padding, 2*padding);
			splash.cancelButton.setPadding(5*padding, 2*padding, 5*padding, 2*padding);
			
			splash.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, splash.config.scaleWidth(40));
			splash.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, splash.config.scaleWidth(33));
			splash.updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, splash.config.scaleWidth(37));
			splash.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, splash.config.scaleWidth(37));
			
			splash.titleView.setTypeface(splash.config.typeface);
			splash.messageView.setTypeface(splash.config.typeface);
			splash.updateButton.setTypeface(splash.config.typeface);
			splash.cancelButton.setTypeface(splash.config.typeface);
		}
		
		if (forcefully)
		{
			splash.titleView.setText("New Version");
			// The forced variant hides the cancel button, leaving Update as the only choice. The
			// other branch sets it visible again because the dialog is reused.
			splash.cancelButton.setVisibility(View.GONE);
			splash.messageView.setText("Please update our new version for continue to use app.");
			splash.updateButton.setText("Update");
		}
		else
		{
			splash.titleView.setText("New Version");
			splash.cancelButton.setVisibility(View.VISIBLE);
			splash.messageView.setText("New version is available! Please update to make more money with awesome features.");
			splash.updateButton.setText("Update");
			splash.cancelButton.setText("Later");
		}
		
		// Listeners are set on every call; the new instances replace those from any earlier call.
		splash.cancelButton.setOnClickListener(new SplashStartClickListener(splash));
		splash.updateButton.setOnClickListener(new SplashMarketClickListener(splash));
		
		// show() is skipped when the cached dialog is already visible, so a repeat call only
		// refreshes its contents.
		if (splash.updateDialog != null && !splash.updateDialog.isShowing())
		{
			splash.updateDialog.show();
		}
	}
}
