/*
 * Shows a two-column staggered grid of images for one category, chosen by the catid and tagid
 * intent extras, and loads it page by page. onCreate builds the adapter and, when online, starts a
 * CategoryLoadTask at offset 0. The task hands its results to onItemsLoaded, and the adapter asks
 * for more pages through onLoadMore, which starts another task at the given offset. A banner ad is
 * loaded only when the network is up, so onPause, onResume and onDestroy check it for null.
 */
package ellara.com.englishdp;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.padmavati.vajatumho.R;

import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.adapter.ImageListAdapter;
import ellara.com.englishdp.task.CategoryLoadTask;

public class CategoryImageList extends AppCompatActivity
        implements CategoryLoadTask.OnLoadListener, ImageListAdapter.OnLoadMoreListener {

    RecyclerView recyclerView;
    AdView adView;
    TextView loadingTextView;
    ProgressBar progressBar;

    ImageListAdapter adapter;
    /**
     * Handed to the adapter in onCreate; onItemsLoaded reads its size to tell the first page from
     * later ones.
     */
    private List<Object> items = new ArrayList<>();
    boolean loading = false;
    /**
     * Both ids default to 1 and are replaced by the intent extras in onCreate.
     */
    int catId =1;
    private int currentPage = 1;
    private String categoryName = "";
    private int tagId =1;

    @Override
    public void onItemsLoaded(List<Object> newItems) {
        try {
            // The null check on the progress bar also guards the loading text, which is hidden
            // together with it.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                loadingTextView.setVisibility(View.GONE);
            }

            // An empty list marks the first page, so currentPage is reset to 1 before the items
            // are added.
            int start = items.size();
            if (start == 0) {
                currentPage = 1;
                for (int i = 0; i < newItems.size(); i++) {
                    Object item = newItems.get(i);
                    adapter.addItem(1, item);
                }
            } else {
                for (int i = 0; i < newItems.size(); i++) {
                    Object item = newItems.get(i);
                    adapter.addItem(1, item);
                }
            }
            // Called once, after all new items have been added, not once per item.
            adapter.refreshItems();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts one task per call. Offset is 0 for the first load, or the position the adapter passes
     * through onLoadMore. An error while creating or starting the task is printed, and no load
     * happens.
     */
    private void startLoad(long offset) {
        try {
            CategoryLoadTask task = new CategoryLoadTask(this, offset, tagId, catId);
            task.setOnLoadListener(this);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(long pos) {
        startLoad(pos);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_image_list);

        recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);

        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(sgl);

        loadingTextView = findViewById(R.id.loadingTextView);
        progressBar = findViewById(R.id.progressBar);
        catId=getIntent().getIntExtra("catid",1);
        tagId=getIntent().getIntExtra("tagid",1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a catname extra the title falls back to the app name, and "DP" is the name given
        // to the adapter.
        categoryName = getIntent().getStringExtra("catname");
        if (categoryName != null) {
            getSupportActionBar().setTitle(categoryName);
        } else {
            getSupportActionBar().setTitle(R.string.app_name);
            categoryName="DP";
        }
        toolbar.setTitleTextColor(Color.WHITE);

        adapter = new ImageListAdapter(this, items,
                    categoryName);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // When offline no load starts: both loading views are hidden and a long toast is shown
        // instead.
        if (AppApplication.isNetworkAvailable()) {
            startLoad(0);
            progressBar.setVisibility(View.VISIBLE);
            // Tints the indeterminate spinner by multiplying its colours with red.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.RED,
                    PorterDuff.Mode.MULTIPLY);
        } else {
            progressBar.setVisibility(View.GONE);
            loadingTextView.setVisibility(View.GONE);
            Toast.makeText(CategoryImageList.this,
                    "आपका इन्टरनेट कनेक्शन चेक कीजिये", Toast.LENGTH_LONG).show();
        }

        recyclerView.setAdapter(adapter);

        if (AppApplication.isNetworkAvailable()) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new CategoryBannerAdListener(this , adRequest));
        }

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        AppApplication.markPaused();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        AppApplication.markResumed();
    }

}
