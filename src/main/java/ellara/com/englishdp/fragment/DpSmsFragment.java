package ellara.com.englishdp.fragment;

import ellara.com.englishdp.LiveFeed.LiveFeedFragment;

/**
 * The DP-SMS tab: the feed screen on the content server's getsms list.
 */
public class DpSmsFragment extends LiveFeedFragment {

    public DpSmsFragment() {
        action = 1;
        type = 2;
    }
}
