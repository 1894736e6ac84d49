/*
 * Hands CategoryImageList's adView to BannerAdListener, reading it once when this listener is
 * built.
 */
package ellara.com.englishdp;

import com.google.android.gms.ads.AdRequest;

/** Banner listener of CategoryImageList. */
class CategoryBannerAdListener extends BannerAdListener {
    CategoryBannerAdListener(CategoryImageList owner, AdRequest request) {
        super(owner.adView, request);
    }
}
