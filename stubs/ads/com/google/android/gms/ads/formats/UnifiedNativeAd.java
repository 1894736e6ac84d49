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

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return "Stand-in ad";
    }

    public String getCallToAction() {
        return "Ad";
    }

    public String getHeadline() {
        return "Ad";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }
}
