package lib.push;

import android.content.Context;

/**
 * Stand-in for the push notification client. It keeps the options MyApplication sets and sends
 * nothing.
 */
public final class PushClient {

    public enum DisplayOption { Notification }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public boolean promptEnabled;
        public DisplayOption displayOption;
        public boolean launchInApp;

        public void init() {
        }
    }
}
