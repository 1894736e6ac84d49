package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd: a load completes on the next main-looper turn, and
 * showing reports the ad opened and closed at once; no ads service is contacted.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loading until the posted onAdLoaded, then loaded. */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * When loaded, the ad is used up, then the listener hears onAdOpened and onAdClosed, so a
     * reload from onAdClosed is not skipped.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
