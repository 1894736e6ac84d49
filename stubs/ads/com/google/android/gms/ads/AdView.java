package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner AdView: shows a plain "Ad" label, and every load succeeds at
 * once; no ads service is contacted.
 */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }

    /**
     * Reports onAdLoaded from the main looper to the listener set by then, as the callers set it
     * after calling this.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Nothing to release. */
    public void destroy() {
    }

    /** Nothing to pause. */
    public void pause() {
    }

    /** Nothing to resume. */
    public void resume() {
    }
}
