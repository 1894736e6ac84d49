package ellara.com.englishdp;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Banner listener of CategoryImageList: shows the hidden banner once an ad has loaded, and loads
 * again with the same request when loading fails.
 */
class CategoryBannerAdListener extends AdListener {
    final CategoryImageList owner;
    final AdRequest request;

    CategoryBannerAdListener(CategoryImageList owner, AdRequest request) {
        this.owner = owner;
        this.request = request;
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
