/*
 * Checks the path from a category list to the CategoryImageList grid. A tapped row starts an
 * intent that carries catid or tagid. The grid opens with the row's title, and the tests wait for
 * its first six cells; scrolling to the last cell pulls a further page. The tap and open helpers
 * hold the shared steps. A locked row only shows a toast, and with no active network the grid
 * shows a toast and stays empty.
 */
package ellara.com.englishdp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ellara.com.englishdp.VideoFragment.VideosFragment;
import ellara.com.englishdp.fragment.PhotosFragment;
import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryImageListTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so every request below has ReplacementServer running to answer
        // it.
        ReplacementServer.start();
    }

    /** Hosts the category list, taps a row and returns the intent it started, if any. */
    private Intent tap(Fragment fragment, int row) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so fragment.getView() is non-null two
        // lines down.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work already posted to the main thread before the row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) fragment.getView()).performItemClick(row);
        // Null when the tap started nothing, which lockedCategoryOnlyToasts relies on.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Opens the grid the way the tap asked and waits for its first page of six. */
    private CategoryImageList open(Intent intent, String title) {
        CategoryImageList list = Robolectric.buildActivity(CategoryImageList.class, intent).setup().get();
        assertEquals(title, list.getSupportActionBar().getTitle());
        // waitFor returns false when it gives up, so wrapping it in assertTrue turns a page that
        // never arrives into a failure.
        assertTrue(TestUtil.waitFor(() -> list.adapter.getItemCount() >= 6));
        return list;
    }

    private static String url(View cell) {
        return ((TargetImageView) cell.findViewById(R.id.cellImageView)).getUrl();
    }

    @Test
    public void photosCategoryOpensGridThatPagesAtTheEnd() {
        Intent intent = tap(new PhotosFragment(), 0);
        // The -1 default tells a missing extra apart from row 0's real catid of 0.
        assertEquals(0, intent.getIntExtra("catid", -1));
        CategoryImageList list = open(intent, "Whats App SMS");
        View cell = list.recyclerView.getChildAt(0);
        assertEquals("Whats App SMS", ((TextView) cell.findViewById(R.id.cellCaption)).getText());
        assertTrue(url(cell).endsWith("?010"));
        cell.performClick();
        // Clicking a cell passes that cell's own image URL on as the "url" extra.
        assertEquals(url(cell), shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        list.recyclerView.scrollToPosition(5);
        // Position 5 is the sixth and last cell of the first page; reaching it loads the next
        // page, and the count becomes exactly 8, so that page adds two.
        assertTrue(TestUtil.waitFor(() -> list.adapter.getItemCount() == 8));
    }

    @Test
    public void videosCategoryOpensGridByTag() {
        Intent intent = tap(new VideosFragment(), 4);
        assertEquals(1, intent.getIntExtra("tagid", -1));
        // A tag row passes only tagid: catid must be absent, not merely zero.
        assertFalse(intent.hasExtra("catid"));
        CategoryImageList list = open(intent, "Hindi DP Images");
        assertTrue(url(list.recyclerView.getChildAt(0)).endsWith("?110"));
        assertEquals(View.VISIBLE, list.adView.getVisibility());
    }

    @Test
    public void lockedCategoryOnlyToasts() {
        // Row 1 is locked, so no activity starts and tap returns null.
        assertNull(tap(new PhotosFragment(), 1));
        assertEquals("This category is locked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineGridToastsAndLoadsNothing() throws Exception {
        // With no active network set before the grid is built, the grid starts offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        CategoryImageList list = Robolectric.buildActivity(CategoryImageList.class).setup().get();
        assertEquals("आपका इन्टरनेट कनेक्शन चेक कीजिये", ShadowToast.getTextOfLatestToast());
        // Sleeping and then idling gives any late load time to post its result, so a count of zero
        // means nothing came rather than not yet.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.adapter.getItemCount());
        // The progress bar is hidden even though no page loaded.
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }
}
