package ellara.com.englishdp.TopicCategory;

import ellara.com.englishdp.LiveFeed.LiveFeedFragment;

/**
 * The Trending tab: the feed screen on the content server's getshayari list.
 */
public class TrendingFragment extends LiveFeedFragment {

    public TrendingFragment() {
        action = 1;
        type = 1;
    }
}
