package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener: the ad events the stand-in ads report, each empty here;
 * no ads service is contacted.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
