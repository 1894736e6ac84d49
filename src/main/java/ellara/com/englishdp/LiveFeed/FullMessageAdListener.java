/*
 * Gives BannerAdListener FullMessageActivity's adView, read once at construction, so it shows and
 * reloads that banner.
 */
package ellara.com.englishdp.LiveFeed;

import com.google.android.gms.ads.AdRequest;

import ellara.com.englishdp.BannerAdListener;

/** Banner listener of FullMessageActivity. */
class FullMessageAdListener extends BannerAdListener {
    FullMessageAdListener(FullMessageActivity activity, AdRequest adRequest) {
        super(activity.adView, adRequest);
    }
}
