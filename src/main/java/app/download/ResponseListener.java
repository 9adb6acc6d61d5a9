/*
 * Callback pair for ApiRequest: a result string tagged with the request id, or a bare failure
 * signal.
 */
package app.download;

public interface ResponseListener {

  public abstract void onResult(int requestId, String result);

  public abstract void onFailure();

}
