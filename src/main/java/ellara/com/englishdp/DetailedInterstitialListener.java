package ellara.com.englishdp;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the detailed page's next interstitial once the shown one closes.
 */
class DetailedInterstitialListener extends AdListener {
    final DetailedPage owner;

    DetailedInterstitialListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
