package app.api;

import ads.unity.tsegd.MyApplication;

import app.ads.AdKeys;
import app.ads.AdManager2;
import app.download.ApiRequest;
import app.download.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The server calls that several screens share. Each posts its params and the apiKey through
 * ApiRequest to its AdKeys endpoint; the reply reaches the listener under the request code that
 * the caller's handler reads.
 */
public class ApiClient {

    public static void login(List<? extends NameValuePair> params, ResponseListener listener) {
        // Each code here must differ from the others, since the listener tells the replies apart
        // by it.
        post(AdKeys.loginKey, params, listener, 103);
    }

    public static void updateProfile(List<? extends NameValuePair> params, ResponseListener listener) {
        post(AdKeys.updateProfileKey, params, listener, 109);
    }

    public static void requestWithdraw(List<? extends NameValuePair> params, ResponseListener listener) {
        post(AdKeys.withdrawKey, params, listener, 112);
    }

    // Credits the diamonds of a watched rewarded video to the signed-in user
    public static void requestVideoReward(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        // The only fields sent are this user id and the apiKey added in post.
        params.add(new BasicNameValuePair("id", MyApplication.getId()));
        post(AdKeys.videoAdRewardKey, params, listener, 108);
    }

    /**
     * Params go into a fresh list before apiKey is appended. The caller's list is left unchanged,
     * and it may be read-only.
     */
    private static void post(String url, List<? extends NameValuePair> params, ResponseListener listener, int requestId) {
        List<NameValuePair> form = new ArrayList<NameValuePair>(params);
        form.add(new BasicNameValuePair("apiKey", AdManager2.getInstance().apiKey));
        // The reply reaches listener under requestId.
        new ApiRequest(url, form, listener, requestId).start();
    }
}
