/*
 * Submits a registration when clicked. It closes the dialog if it is shown, then builds the form
 * parameters from the login activity's binding fields, the package name and the device's
 * ANDROID_ID. It stores the trimmed password in MyApplication and shows the loader. Finally it
 * starts an ApiRequest to AdKeys.registerKey, passing the login activity and 104.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityLogin;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdKeys;
import app.ads.AdManager2;

import app.download.ApiRequest;

import app.util.TextFormatter;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RegisterClickListener implements View.OnClickListener {

    public final ActivityLogin login;
    public final Dialog dialog;

    public RegisterClickListener(ActivityLogin login, Dialog dialog) {
        this.login = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // ANDROID_ID is read from the secure settings through the activity's ContentResolver and
        // sent as deviceId.
        String deviceId = Settings.Secure.getString(
                login.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("name", TextFormatter.getText(login.binding.nameField)));
        parameters.add(new BasicNameValuePair("email", TextFormatter.getText(login.binding.emailField)));
        parameters.add(new BasicNameValuePair("password", TextFormatter.getText(login.binding.passwordField)));
        parameters.add(new BasicNameValuePair("number", TextFormatter.getText(login.binding.numberField)));
        parameters.add(new BasicNameValuePair("packageName", login.getPackageName()));
        // An empty referral field is sent as "NULL"
        if (TextFormatter.getLength(login.binding.referellField) <= 0) {
            parameters.add(new BasicNameValuePair("referell", "NULL"));
        } else {
            parameters.add(new BasicNameValuePair("referell", TextFormatter.getText(login.binding.referellField)));
        }
        parameters.add(new BasicNameValuePair("deviceId", deviceId));
        // The password is read straight from the field and trimmed here, rather than through
        // TextFormatter.getText, before the request starts.
        MyApplication.setPassword(login.binding.passwordField.getText().toString().trim());

        // The loader is shown before start(), so it is already up when the request begins.
        login.loadingDialog.showLoader();
        // apiKey is read from the AdManager2 singleton at click time and added as the last
        // parameter.
        parameters.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
        new ApiRequest(AdKeys.registerKey, parameters, login, 104).start();
    }
}
