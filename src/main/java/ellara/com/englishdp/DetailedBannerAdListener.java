/*
 * Hands DetailedPage's adView, read at construction, to BannerAdListener with the page's request.
 */
package ellara.com.englishdp;

import com.google.android.gms.ads.AdRequest;

/** Banner listener of DetailedPage. */
class DetailedBannerAdListener extends BannerAdListener {
    DetailedBannerAdListener(DetailedPage page, AdRequest adRequest) {
        super(page.adView, adRequest);
    }
}
