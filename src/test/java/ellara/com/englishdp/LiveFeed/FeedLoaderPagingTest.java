/*
 * Runs the app's FeedLoader one page at a time and checks how it pages by last id. The next page
 * starts just after the previous page's last id, and an id past the end gives an empty page. A
 * second load must add no Volley dispatcher threads. Each page reaches the listener and is
 * appended to the shared pages list, from which load picks out its own.
 */
package ellara.com.englishdp.LiveFeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkDispatcher;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.TestUtil;
import stubserver.ReplacementServer;

/** The app's FeedLoader against the replacement servers, page after page. */
@RunWith(RobolectricTestRunner.class)
public class FeedLoaderPagingTest {

    /**
     * Every callback appends here, and the list is kept across the loads of a test.
     */
    private final List<JSONArray> pages = new ArrayList<>();

    @Before
    public void setUp() {
        ReplacementServer.start();
    }

    /** Runs one FeedLoader and returns the page its callback received. */
    private JSONArray load(long id, int type, int action) {
        // Recording the size first lets load return only its own page while earlier pages stay in
        // the list.
        int before = pages.size();
        FeedLoader loader = new FeedLoader(RuntimeEnvironment.getApplication(), id, type, action);
        loader.setListener(pages::add);
        loader.execute();
        assertTrue(TestUtil.waitFor(() -> pages.size() > before));
        return pages.get(before);
    }

    /** Volley's network threads alive now: each new queue starts four that never stop. */
    private static long dispatchers() {
        // Comparing this count before and after a second load shows whether a new request queue
        // was built, since a queue adds four threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void messagesNextPageStartsAfterLastIdOfFirst() throws Exception {
        JSONArray first = load(0, 0, 0);
        assertEquals(5, first.length());
        assertEquals(0, first.getJSONObject(1).getInt("type"));
        long last = first.getJSONObject(4).getLong("id");
        long threads = dispatchers();
        JSONArray second = load(last, 0, 0);
        assertEquals(threads, dispatchers());
        assertEquals(3, second.length());
        // Ids run on consecutively: the first page holds five rows, and the second starts at last
        // + 1 with the remaining three.
        assertEquals(last + 1, second.getJSONObject(0).getLong("id"));
    }

    @Test
    public void smsIdPastTheEndGivesEmptyPage() throws Exception {
        JSONArray first = load(0, 2, 1);
        assertEquals("Good morning! Chai ready hai, tum kahan ho?", first.getJSONObject(0).getString("m"));
        long threads = dispatchers();
        // An id 100 past the last row gives an empty array, not an error.
        assertEquals(0, load(first.getJSONObject(4).getLong("id") + 100, 2, 1).length());
        assertEquals(threads, dispatchers());
    }
}
