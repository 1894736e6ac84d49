package ellara.com.englishdp.LiveFeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.padmavati.vajatumho.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.AppApplication;

/**
 * The Live tab: feed rows loaded page by page through FeedLoader and stored in LiveFeedDatabase,
 * a native ad at every index divisible by 6, and a banner. Subclasses set action and type to show
 * another list; action 1 rows are compat rows, stored and listed with type 2.
 */
public class LiveFeedFragment extends Fragment implements LiveFeedAdapter.PagingListener,
        FeedLoader.FeedCallback, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    protected int action = 0;
    protected int type = 0;
    AdView adView;
    LiveFeedAdapter feedAdapter;
    final List<Object> feedItems = new ArrayList<>();
    /** Pages loaded since the last refresh, plus one. */
    int page = 1;
    /** Id of the last load asked for; paging skips it and Retry repeats it. */
    long lastId = -1;
    TextView statusText;
    private Button retryButton;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private final List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_feed, container, false);
        statusText = view.findViewById(R.id.statusText);
        retryButton = view.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new RetryClickListener(this));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView = view.findViewById(R.id.feedRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedAdapter = new LiveFeedAdapter(feedItems, getContext(), recyclerView);
        feedAdapter.setPagingListener(this);
        recyclerView.setAdapter(feedAdapter);

        adView = view.findViewById(R.id.adView);
        adView.setAdListener(new FeedAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        // A view made again for rows already listed (the pager drops views of far tabs) shows them
        // without loading the first page again.
        if (feedItems.isEmpty()) {
            new AdLoader.Builder(getContext(), getString(R.string.full_page_ads)).forUnifiedNativeAd(this)
                    .build().loadAds(new AdRequest.Builder().build(), 5);
            loadFeed(0L);
        }
        return view;
    }

    /**
     * Loads the page after id, or shows the status and Retry when offline.
     */
    void loadFeed(long id) {
        lastId = id;
        if (!AppApplication.isNetworkAvailable()) {
            refreshLayout.setRefreshing(false);
            statusText.setText("No internet connection");
            setStatusVisibility(View.VISIBLE);
            return;
        }
        FeedLoader loader = new FeedLoader(getContext(), id, type, action);
        loader.setListener(this);
        loader.execute();
    }

    private void setStatusVisibility(int visibility) {
        statusText.setVisibility(visibility);
        retryButton.setVisibility(visibility);
    }

    /**
     * Stores each row and lists it, putting a loaded native ad first whenever the next index is
     * divisible by 6.
     */
    @Override
    public void onFeedLoaded(JSONArray array) {
        refreshLayout.setRefreshing(false);
        boolean compat = action == 1;
        for (int i = 0; i < array.length(); i++) {
            JSONObject row = array.optJSONObject(i);
            LiveFeedDatabase.insertMessage(row, compat);
            if (feedItems.size() % 6 == 0 && !nativeAds.isEmpty())
                feedItems.add(nativeAds.get(feedItems.size() / 6 % nativeAds.size()));
            feedItems.add(new FeedItem(row.optLong("id"), compat ? 2 : row.optInt("type")));
        }
        if (array.length() > 0)
            page++;
        setStatusVisibility(View.GONE);
        recyclerView.post(new NotifyRunnable(this));
    }

    @Override
    public void onReachEnd(long maxId) {
        if (maxId != lastId)
            loadFeed(maxId);
    }

    @Override
    public void onPrefetch(long maxId) {
        if (AppApplication.prefetchEnabled && maxId != lastId)
            loadFeed(maxId);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        nativeAds.add(ad);
    }
}
