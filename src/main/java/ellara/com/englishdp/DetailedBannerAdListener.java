package ellara.com.englishdp;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows the hidden banner once an ad loads and asks again with the same request when loading
 * fails.
 */
class DetailedBannerAdListener extends AdListener {
    final DetailedPage owner;
    final AdRequest request;

    DetailedBannerAdListener(DetailedPage page, AdRequest adRequest) {
        owner = page;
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
