package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the StartApp banner view. No ad is served, so it stays empty.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }
}
