package ellara.com.englishdp.LiveFeed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows the hidden banner once an ad has loaded and loads it again with the same request when
 * loading fails.
 */
class FullMessageAdListener extends AdListener {
    final FullMessageActivity owner;
    final AdRequest request;

    FullMessageAdListener(FullMessageActivity activity, AdRequest adRequest) {
        owner = activity;
        request = adRequest;
    }

    @Override
    public void onAdLoaded() {
        if (owner.adView.getVisibility() == View.GONE)
            owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.adView.loadAd(request);
    }
}
