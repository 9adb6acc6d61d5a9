package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK's base ad type; it carries nothing, since the stand-in serves no ad.
 */
public class Ad {
}
