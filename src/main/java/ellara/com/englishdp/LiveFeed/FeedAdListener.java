/*
 * Receives banner ad lifecycle callbacks for LiveFeedFragment. Each of the five callbacks passes a
 * short message to logAdEvent, and onAdLoaded also makes the fragment's adView visible if it was
 * GONE.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FeedAdListener extends AdListener
{
    final LiveFeedFragment owner;

    FeedAdListener(LiveFeedFragment fragment)
    {
        owner       =       fragment;

    }
    private void logAdEvent(String message) {
    }

    @Override
    public void onAdClosed() { this.logAdEvent("Ad closed."); }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // String.format puts the code into the text, so error code 3 gives "Ad failed to load with
        // error code 3."
        this.logAdEvent(String.format("Ad failed to load with error code %d.", errorCode));
    }

    @Override
    public void onAdLeftApplication()
    {
        this.logAdEvent("Ad left application.");
    }

    @Override
    public void onAdLoaded()
    {
        this.logAdEvent("Ad loaded.");
        // A hidden banner appears only once an ad has loaded.
        if(owner.adView.getVisibility() == View.GONE)
            owner.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened()
    {
        this.logAdEvent("Ad opened.");
    }


}
