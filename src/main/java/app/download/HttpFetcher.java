/*
 * Posts the params list as a form body to a URL and returns the response read as text, or null
 * when the request or the read fails. fetch runs on the calling thread and blocks until the body
 * is read. The last stream and result are kept in static fields, so they are shared by every
 * instance and every call.
 */
package app.download;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpFetcher {

  /**
   * Callers set or fill this before fetch; an empty list posts an empty form.
   */
  public List<NameValuePair> params = new ArrayList<NameValuePair>();
  public static InputStream stream = null;
  public static String result = null;

  public String fetch(String url) {

    // A failed call must not hand on an earlier call's stream or text, so it returns null.
    stream = null;
    result = null;
    try {
      DefaultHttpClient httpClient = new DefaultHttpClient();
      HttpPost httpPost = new HttpPost(url);
      httpPost.setEntity(new UrlEncodedFormEntity(params));
      HttpResponse httpResponse = httpClient.execute(httpPost);
      HttpEntity httpEntity = httpResponse.getEntity();
      stream = httpEntity.getContent();

    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (ClientProtocolException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // A request error is only printed above; this block then fails on the null stream.
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(
          stream, "iso-8859-1"), 8);
      StringBuilder builder = new StringBuilder();
      String line = null;
      while ((line = reader.readLine()) != null) {
        builder.append(line + "\n");
      }
      stream.close();
      result = builder.toString();
    } catch (Exception e) {
      Log.e("Buffer Error", "Error converting result " + e.toString());
    }

    return result;

  }

}
