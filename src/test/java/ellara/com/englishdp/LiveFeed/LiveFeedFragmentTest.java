/*
 * Exercises the feed fragments and FullMessageActivity under Robolectric. show hosts a tab and
 * waits until feedItems reaches a given size. row scrolls to a position and returns its bound
 * view. checkSharing clicks copy, send and share, and tracks which click uses up the interstitial
 * held by AppApplication. The tests cover paging with native ads among the rows, pull-to-refresh,
 * the offline status and Retry path, and each content tab's first message. They also cover opening
 * the full message and the editor, and the image row's save, share and zoom, with ThreadScanner
 * recording each scanned path.
 */
package ellara.com.englishdp.LiveFeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.AppApplication;
import ellara.com.englishdp.TestUtil;
import ellara.com.englishdp.TopicCategory.TrendingFragment;
import ellara.com.englishdp.TopicCategory.TrendsFragment;
import ellara.com.englishdp.fragment.DpSmsFragment;
import stubserver.ReplacementServer;

/** The feed tabs, their rows and the full message screen, against the replacement servers. */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedFragmentTest {
    private static final String FIRST = "Namaste! Aaj ka din achha ho.";
    /** Row 4 of stubs/data/messages.txt, which must arrive as UTF-8. */
    private static final String HINDI = "मुस्कान मुफ़्त है, बाँटते रहो।";
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveFeedFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        ReplacementServer.start();
        // Set before every show, so every tab in these tests is built with prefetchEnabled off.
        AppApplication.prefetchEnabled = false;
    }

    /** Shows the tab in a plain activity and waits until it lists size items. */
    private void show(LiveFeedFragment tab, int size) {
        fragment = tab;
        // commitNow attaches the tab synchronously, so tab.getView() is non-null on the next line.
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, tab).commitNow();
        list = tab.getView().findViewById(R.id.feedRecyclerView);
        // size counts native ads as well as messages: 6 is the ad at position 0 plus rows 1 to 5.
        assertTrue(TestUtil.waitFor(() -> tab.feedItems.size() == size));
    }

    private View row(int position) {
        // A RecyclerView binds only rows near the screen; without the scroll and idle,
        // findViewHolderForAdapterPosition returns null for a far row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.messageTextView)).getText().toString();
    }

    /** The last started activity (Robolectric hands them out newest first). */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks copy, WhatsApp and share; the interstitial is used up on click adClick only. */
    private InterstitialAd checkSharing(View view, String text, int adClick) {
        // Read by reflection from the private field; this one InterstitialAd object serves every
        // screen, so its state carries from click to click.
        InterstitialAd ad = ReflectionHelpers.getField(AppApplication.instance, "interstitialAd");
        int[] ids = {R.id.msgCopyButton, R.id.msgWhatsAppButton, R.id.msgShareButton};
        for (int i = 0; i < 3; i++) {
            // Each click first waits for the ad to be loaded again, so the clicks after the one
            // that uses it still start from a loaded ad.
            assertTrue(TestUtil.waitFor(ad::isLoaded));
            view.findViewById(ids[i]).performClick();
            // After click i + 1 the ad is still loaded unless that was click number adClick; with
            // adClick 3 only share uses it, and with 0 no click does.
            assertEquals(i + 1 != adClick, ad.isLoaded());
        }
        assertEquals(text, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // next returns the newest intent first, so share's chooser comes out before the intent
        // from the second button.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        assertEquals("com.whatsapp", next().getPackage());
        return ad;
    }

    @Test
    public void liveTabPagesWithAdsAndRefreshes() {
        // 6 items: the native ad at position 0 and five rows.
        show(new LiveFeedFragment(), 6);
        assertTrue(fragment.feedItems.get(0) instanceof UnifiedNativeAd);
        assertEquals(FIRST, text(row(1)));
        // Row 2 is an image row, and its URL ends in red.png.
        assertTrue(((TargetImageView) row(2).findViewById(R.id.liveImageView)).getUrl().endsWith("red.png"));
        assertEquals(HINDI, text(row(4)));
        // LiveFeedDatabase.getMessage(4, 1) returns the same text, so the row came through intact
        // in storage as well as on screen.
        assertEquals(HINDI, LiveFeedDatabase.getMessage(4, 1));
        // Each bind and look-up closes its cursor: none is left open.
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(e -> Log.getStackTraceString(e).contains("getMessage")));
        assertEquals(View.VISIBLE, fragment.adView.getVisibility());
        // Reaching row 5, the last of the first page, loads the next page: 4 more items, another
        // native ad at position 6 and then three rows, for 10 in all.
        row(5);
        assertTrue(TestUtil.waitFor(() -> fragment.feedItems.size() == 10));
        assertTrue(fragment.feedItems.get(6) instanceof UnifiedNativeAd);
        SwipeRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
        // Calls SwipeRefreshLayout's private mListener directly, as a swipe would; the list then
        // drops back to the first page of 6.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertTrue(TestUtil.waitFor(() -> fragment.feedItems.size() == 6));
        assertEquals(FIRST, text(row(1)));
    }

    @Test
    public void offlineShowsRetryThatLoadsOnceOnline() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Kept so the connection can be restored, since setting null replaces it.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, the first load yields nothing, so show waits for size 0.
        show(new LiveFeedFragment(), 0);
        assertEquals(View.VISIBLE, fragment.statusText.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(online);
        View retry = fragment.getView().findViewById(R.id.retryButton);
        // Once the connection is back, Retry loads the first page and hides the status text.
        retry.performClick();
        assertTrue(TestUtil.waitFor(() -> fragment.feedItems.size() == 6));
        assertEquals(View.GONE, fragment.statusText.getVisibility());
        row(5);
        assertTrue(TestUtil.waitFor(() -> fragment.feedItems.size() == 10));
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline again, the next-page load at row 9 fails and shows Retry, while the 10 items
        // already loaded stay.
        row(9);
        assertEquals(View.VISIBLE, retry.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(online);
        retry.performClick();
        // Past the end the page is empty: an answer all the same, so status and Retry go.
        assertTrue(TestUtil.waitFor(() -> retry.getVisibility() == View.GONE));
        assertEquals(View.GONE, fragment.statusText.getVisibility());
        // The empty page adds nothing, so the count stays at 10.
        assertEquals(10, fragment.feedItems.size());
    }

    @Test
    public void contentTabsShowTheirOwnLists() {
        // Each of these is a LiveFeedFragment, so show and row work on them unchanged, and each
        // lists its own first message at row 1.
        LiveFeedFragment[] tabs = {new DpSmsFragment(), new TrendingFragment(), new TrendsFragment()};
        String[] first = {"Good morning! Chai ready hai, tum kahan ho?",
                "Chaand se baat ki, usne tumhara naam liya.", "Busy hoon, par tumhare liye nahi."};
        for (int i = 0; i < 3; i++) {
            show(tabs[i], 6);
            assertEquals(first[i], text(row(1)));
        }
    }

    @Test
    public void messageRowButtonsAndTapOpenTheFullMessage() {
        show(new LiveFeedFragment(), 6);
        View view = row(1);
        // 3: only the third click, share, uses up the ad.
        checkSharing(view, FIRST, 3);
        view.findViewById(R.id.msgEditButton).performClick();
        Intent edit = next();
        // Edit starts the text-to-image screen with the row's message in the "msg" extra.
        assertTrue(edit.getComponent().getClassName().endsWith(".Text_To_Image_Activity"));
        assertEquals(FIRST, edit.getStringExtra("msg"));
        view.performClick();
        // Tapping the row starts FullMessageActivity, and its whole window is searched for the
        // message text view.
        assertEquals(FIRST, text(Robolectric.buildActivity(FullMessageActivity.class, next()).setup()
                .get().getWindow().getDecorView()));
    }

    @Test
    public void fullMessageButtonsBannerAndBack() {
        Intent intent = new Intent(app, FullMessageActivity.class).putExtra("msg", "Hi there");
        FullMessageActivity full = Robolectric.buildActivity(FullMessageActivity.class, intent).setup().get();
        // 0: no sharing click on this screen uses up the ad.
        InterstitialAd ad = checkSharing(full.getWindow().getDecorView(), "Hi there", 0);
        assertEquals(View.VISIBLE, full.adView.getVisibility());
        full.onBackPressed();
        // Back both finishes the screen and uses up the interstitial.
        assertTrue(full.isFinishing() && !ad.isLoaded());
    }

    /** The host's media scanner: it answers each scan from a thread of its own. */
    @Implements(MediaScannerConnection.class)
    public static class ThreadScanner {
        /**
         * Static, so it holds every scanned path in order, the first being the save.
         */
        static final List<String> paths = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] files, String[] types, OnScanCompletedListener listener) {
            paths.add(files[0]);
            // Answering from a new thread means the app's completion code runs off the main thread
            // here.
            new Thread(() -> listener.onScanCompleted(files[0], Uri.fromFile(new File(files[0])))).start();
        }
    }

    @Test
    @Config(shadows = ThreadScanner.class)
    public void imageRowSavesSharesAndZooms() throws Exception {
        // Granted so that saving, which needs this storage permission, goes ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        show(new LiveFeedFragment(), 6);
        View view = row(2);
        TargetImageView image = view.findViewById(R.id.liveImageView);
        // Waits until the image has really been decoded, 64 pixels wide, since saving and sharing
        // use the bitmap.
        assertTrue(TestUtil.waitFor(() -> image.getDrawable().getIntrinsicWidth() == 64));
        view.findViewById(R.id.imageSaveButton).performClick();
        assertTrue(TestUtil.waitFor(() -> "Photo saved".equals(ShadowToast.getTextOfLatestToast())));
        String path = ThreadScanner.paths.get(0);
        byte[] jpeg = Files.readAllBytes(new File(path).toPath());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The saved file lies under the public Pictures folder and starts with FF D8, the JPEG
        // start-of-image marker.
        assertTrue(path.startsWith(pictures.getPath()) && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        Intent[] started = new Intent[1];
        view.findViewById(R.id.imageWhatsAppButton).performClick();
        // Image sharing finishes on a later thread, so the lambda polls and keeps the intent once
        // one is started.
        assertTrue(TestUtil.waitFor(() -> (started[0] = next()) != null));
        // The chooser wraps the real intent in EXTRA_INTENT; the send button targets a package,
        // while plain share below targets none.
        assertEquals("com.whatsapp", ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        view.findViewById(R.id.imageShareButton).performClick();
        assertTrue(TestUtil.waitFor(() -> (started[0] = next()) != null));
        assertNull(((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        // Save, send and share each wrote and scanned a file: three paths.
        assertEquals(3, ThreadScanner.paths.size());
        view.performClick();
        // Tapping the image row opens ZoomActivity.
        assertTrue(next().getComponent().getClassName().endsWith(".ZoomActivity"));
    }
}
