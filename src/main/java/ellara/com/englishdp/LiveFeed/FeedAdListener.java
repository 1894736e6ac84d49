package ellara.com.englishdp.LiveFeed;

import com.google.android.gms.ads.AdListener;

/**
 * Ad events are only routed to logAdEvent, whose body is empty. Loading is the one event that
 * changes the view.
 */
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
        this.logAdEvent(String.format("Ad failed to load with error code %d.", new Object[]{Integer.valueOf(errorCode)}));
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
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden banner appears only once an ad has
        // loaded.
        if(owner.adView.getVisibility() == 8)
            owner.adView.setVisibility(0);
    }

    @Override
    public void onAdOpened()
    {
        this.logAdEvent("Ad opened.");
    }


}
