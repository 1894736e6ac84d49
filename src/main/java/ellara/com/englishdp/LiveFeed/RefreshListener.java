/*
 * On swipe refresh, empties the list and notifies the adapter at once, then resets page to 1 and
 * loads from id 0.
 */
package ellara.com.englishdp.LiveFeed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final LiveFeedFragment owner;
    RefreshListener(LiveFeedFragment fragment)
    {
        owner       =   fragment;

    }

    @Override
    public void onRefresh() {
        owner.feedItems.clear();
        owner.feedAdapter.notifyDataSetChanged();
        owner.page = 1;
        owner.loadFeed(0L);
    }
}
