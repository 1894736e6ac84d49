package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ads SDK's UnifiedNativeAd: an empty ad with plain placeholder words for headline,
 * body and call to action and no other assets; no ads service is contacted.
 */
public class UnifiedNativeAd {

    /** Stand-in for the listener that receives each loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** Advertiser. */
    public String a() {
        return null;
    }

    /** Body. */
    public String b() {
        return "Stand-in ad";
    }

    /** Call to action. */
    public String c() {
        return "Ad";
    }

    /** Headline. */
    public String d() {
        return "Ad";
    }

    /** Icon. */
    public NativeAd.Image e() {
        return null;
    }

    /** Price. */
    public String g() {
        return null;
    }

    /** Star rating. */
    public Double h() {
        return null;
    }

    /** Store. */
    public String i() {
        return null;
    }
}
