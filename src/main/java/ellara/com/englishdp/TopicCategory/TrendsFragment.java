package ellara.com.englishdp.TopicCategory;

import ellara.com.englishdp.LiveFeed.LiveFeedFragment;

/**
 * The Trends tab: the feed screen on the content server's getstatus list.
 */
public class TrendsFragment extends LiveFeedFragment {

    public TrendsFragment() {
        action = 1;
        type = 3;
    }
}
