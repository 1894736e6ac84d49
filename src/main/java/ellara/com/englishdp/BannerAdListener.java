package ellara.com.englishdp;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the hidden banner once an ad has loaded, and loads again with the same request when
 * loading fails. The screens' banner listeners pass their own banner in.
 */
public class BannerAdListener extends AdListener {
    final AdView adView;
    final AdRequest request;

    public BannerAdListener(AdView banner, AdRequest adRequest) {
        adView = banner;
        request = adRequest;
    }

    @Override
    public void onAdLoaded() {
        if (adView.getVisibility() == View.GONE)
            adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.loadAd(request);
    }
}
