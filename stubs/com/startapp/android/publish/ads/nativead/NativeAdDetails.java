package com.startapp.android.publish.ads.nativead;

import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for one StartApp native ad. The stand-in never loads one, so nothing implements it.
 */
public interface NativeAdDetails {

    String getTitle();

    String getDescription();

    float getRating();

    String getInstalls();

    String getImageUrl();

    String getSecondaryImageUrl();

    void registerViewForInteraction(View view, ArrayList<View> clickableViews);
}
