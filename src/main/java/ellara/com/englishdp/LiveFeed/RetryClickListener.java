/*
 * Retries the feed load from the fragment's lastId, setting the status text to "Loading..." first.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

class RetryClickListener implements View.OnClickListener
{
    final LiveFeedFragment owner;
    RetryClickListener(LiveFeedFragment fragment)
    {
       owner    =       fragment;

    }

    @Override
    public void onClick(View view) {
        owner.statusText.setText("Loading...");
        owner.loadFeed(owner.lastId);
    }
}
