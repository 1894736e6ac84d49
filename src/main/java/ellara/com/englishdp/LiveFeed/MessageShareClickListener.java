/*
 * Sends a text row's bound text to the TEXT_SHARE target. It shares the adapter's clickCount with
 * the copy and send buttons, so every third click among them requests an interstitial.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import ellara.com.englishdp.AppApplication;
import ellara.com.englishdp.share.ShareTarget;

class MessageShareClickListener implements View.OnClickListener {

    final String message;
    final LiveFeedAdapter adapter;
    MessageShareClickListener(LiveFeedAdapter feedAdapter, String msg)
    {
        adapter     =   feedAdapter;
        message     =   msg;

    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(adapter.context, message, ShareTarget.TEXT_SHARE);

        if (adapter.clickCount % 3 == 0)
            AppApplication.instance.showInterstitialAd();
        adapter.clickCount++;
    }
}
