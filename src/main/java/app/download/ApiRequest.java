/*
 * Runs one form-encoded POST on its own thread and hands the whole response body, read as one
 * string, to a ResponseListener tagged with the caller's requestId. run builds the client and
 * request from the fields set in the constructor. It then passes the response stream to
 * readResponse, which reports either onResult or onFailure; an exception in either step ends in
 * onFailure.
 */
package app.download;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class ApiRequest extends Thread {

	public String url;
	public HttpResponse response;
	public HttpPost post;
	public List<? extends NameValuePair> params;
	public int requestId;

	public ResponseListener callback;
	public DefaultHttpClient client;

	public ApiRequest(String url, List<? extends NameValuePair> params,
			ResponseListener callback, int requestId) {
		this.url = url;
		this.params = params;
		this.callback = callback;
		this.requestId = requestId;
		setPriority(MAX_PRIORITY);
	}

	/**
	 * Lines are joined with no separator because readLine strips the breaks, so a body of "a\nb"
	 * arrives as "ab".
	 */
	public final void readResponse(InputStream inputStream) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream));
		StringBuilder builder = new StringBuilder();
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}

			reader.close();
			String js = builder.toString();
			System.out.println("WWWWW GOT:: " + js);

			inputStream.close();
			callback.onResult(requestId, js);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onFailure();
		}
	}

	@Override
	public void run() {
		try {
			// Each request has its own client, so requests that overlap do not share one.
			client = new DefaultHttpClient();
			post = new HttpPost(url);
			post.setEntity(new UrlEncodedFormEntity(params));
			response = client.execute(post);

			readResponse(response.getEntity().getContent());
		} catch (Exception e) {
			e.printStackTrace();
			callback.onFailure();
		}

	}

}
