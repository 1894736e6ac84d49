/*
 * Hosts the main screen: a toolbar, a ViewPager of seven fragments and a TabLayout whose tabs take
 * their labels from the pager adapter. onCreate builds the pager first and then links the tabs to
 * it. It also initializes the mobile ads SDK with the app id resource and passes the activity to
 * LaunchHelper.onLaunch. The options menu opens a developer page, a share chooser, a rate link or
 * the about screen, and back asks for confirmation before the app exits.
 */
package ellara.com.englishdp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.padmavati.vajatumho.R;

import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.LiveFeed.LiveFeedFragment;
import ellara.com.englishdp.TopicCategory.TrendingFragment;
import ellara.com.englishdp.TopicCategory.TrendsFragment;
import ellara.com.englishdp.VideoFragment.VideosFragment;
import ellara.com.englishdp.fragment.DpSmsFragment;
import ellara.com.englishdp.fragment.HomeFragment;
import ellara.com.englishdp.fragment.PhotosFragment;
import ellara.com.englishdp.util.LaunchHelper;

public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Tabs appear in the order they are added, so Live is at position 0 and Trends at position 6.
     * All fragments are added before setAdapter, so the pager sees all seven.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LiveFeedFragment(), "Live");
        adapter.addFragment(new PhotosFragment(), "Photos");
        adapter.addFragment(new DpSmsFragment(), "DP-SMS");
        adapter.addFragment(new VideosFragment(), "Videos");
        adapter.addFragment(new HomeFragment(), "Home");
        adapter.addFragment(new TrendingFragment(), "Trending");
        adapter.addFragment(new TrendsFragment(), "Trends");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i
     * gives the fragment and its tab label alike.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Returns the same fragment instance that was added; FragmentPagerAdapter calls this only
         * when it has no fragment stored for that position yet.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // Must follow setupViewPager, because the tabs are built from the adapter's count and page
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        LaunchHelper.onLaunch(this);
    }

    private void openAboutUs() {
        Intent i = new Intent(MainActivity.this, AboutUs.class);
        startActivity(i);
    }

    /**
     * Opens a fixed developer URL with ACTION_VIEW, in whichever app handles it.
     */
    private void openDeveloperPage() {
        String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    final void openRateUs() {
        String url = "https://goo.gl/example";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Sends a fixed subject and text through a chooser, so the user picks the sharing app each
     * time.
     */
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Messages");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "वजह तुम हो - https://goo.gl/example");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item performs its action and then still passes to the default handling.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_otherapp:
                openDeveloperPage();
                break;

            case R.id.action_shareAppLink:
                shareApp();
                break;

            case R.id.action_rateus:
                openRateUs();
                break;

            case R.id.action_aboutus:
                openAboutUs();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by back or by touching outside it, so the user must pick
        // YES, Rate or NO. Each button has its own listener that receives this activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Exit App?");
        dialog.setMessage("");
        dialog.setCancelable(false);
        dialog.setPositiveButton("YES", new ExitYesListener(this));

        dialog.setNeutralButton("Rate", new ExitRateListener(this));

        dialog.setNegativeButton("NO", new ExitNoListener(this));

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    protected void onPause() {
        // Reports the pause and the resume to the shared foreground flag in AppApplication.
        super.onPause();
        AppApplication.markPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.markResumed();
    }
}
