/*
 * Shows a row's divider only when its title wraps to more than 10 lines, so 11 lines show it and
 * 10 hide it. It runs posted to the title view, so the count comes from a finished layout.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

class UpdateLineCountRunnable implements Runnable
{
    final LiveFeedAdapter.MessageViewHolder holder;
    final LiveFeedAdapter adapter;

    UpdateLineCountRunnable(LiveFeedAdapter feedAdapter, LiveFeedAdapter.MessageViewHolder messageviewholder) {
        adapter     =   feedAdapter;
        holder      =   messageviewholder;

    }

    @Override
    public void run() {
        if (holder.titleText.getLineCount() > 10)
            holder.divider.setVisibility(View.VISIBLE);
        else {
            holder.divider.setVisibility(View.GONE);
        }
    }
}
