package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the ads SDK's NativeAd: only holds the Image type; no ads service is contacted. */
public abstract class NativeAd {

    /** Stand-in for NativeAd.Image: an ad picture. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
