/*
 * Opens the text-to-image screen through TextToImageLauncher, using the row's text as captured at
 * bind time and the adapter's context.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import ellara.com.englishdp.share.TextToImageLauncher;

class MessageEditClickListener implements View.OnClickListener {
    final String message;
    final LiveFeedAdapter adapter;


    MessageEditClickListener(LiveFeedAdapter feedAdapter, String message)
    {
        adapter     =   feedAdapter;
        this.message    =   message;
    }

    @Override
    public void onClick(View view) {
        TextToImageLauncher.openTextToImage(message, adapter.context);
    }
}
