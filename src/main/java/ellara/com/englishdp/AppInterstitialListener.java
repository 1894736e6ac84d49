package ellara.com.englishdp;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the application's next interstitial once the shown one closes.
 */
class AppInterstitialListener extends AdListener {
    final AppApplication owner;

    AppInterstitialListener(AppApplication app) {
        owner = app;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
