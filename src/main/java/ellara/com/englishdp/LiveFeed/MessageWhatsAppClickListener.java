/*
 * Sends a text row's bound text to the WHATSAPP target. Like the copy and share buttons, it tests
 * clickCount before raising it, so clicks 3, 6 and so on request an interstitial.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import ellara.com.englishdp.AppApplication;
import ellara.com.englishdp.share.ShareTarget;

class MessageWhatsAppClickListener implements View.OnClickListener {

    final String message;
    final LiveFeedAdapter adapter;


    MessageWhatsAppClickListener(LiveFeedAdapter feedAdapter, String msg)
    {
        adapter     =   feedAdapter;
        message     =   msg;
    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(adapter.context, message, ShareTarget.WHATSAPP);

        if (adapter.clickCount % 3 == 0)
            AppApplication.instance.showInterstitialAd();
        adapter.clickCount++;

    }
}
