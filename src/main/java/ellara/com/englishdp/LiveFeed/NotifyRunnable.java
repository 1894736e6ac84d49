/*
 * Wraps notifyDataSetChanged on the fragment's adapter in a Runnable so the call can be posted to
 * the main thread.
 */
package ellara.com.englishdp.LiveFeed;

class NotifyRunnable implements Runnable
{
    final LiveFeedFragment owner;
    NotifyRunnable(LiveFeedFragment fragment)
    {
       owner    =       fragment;

    }

    @Override
    public void run() {
        owner.feedAdapter.notifyDataSetChanged();
    }
}
