/*
 * Drives MainActivity's Home tab into DetailedPage. The "Love" tile starts the page with its title
 * and position. The pager's next and back buttons step through three texts, with the step shown in
 * the action bar title. The copy, send and share buttons act on whichever text is on screen, and a
 * failed banner load passed to DetailedBannerAdListener ends with the banner showing. The helpers
 * lay the grid out by hand and find the current page by its left edge.
 */
package ellara.com.englishdp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.padmavati.vajatumho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailedPageTest {

    private static void idle() {
        // Runs main-thread work queued so far, such as the tab switch or the pager's setup, before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tile titled so on a grid tall enough for all; returns the started intent. */
    private static Intent tapTile(MainActivity main, String title) {
        RecyclerView grid = main.findViewById(R.id.homeRecycler);
        // A RecyclerView has no child tiles until it is measured and laid out; 9999 pixels of
        // height makes it bind every tile, so the loop can reach any title.
        grid.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(9999, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 9999);
        // Clearing first means a null result shows that this tap started nothing, rather than that
        // an older intent was left over.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (title.equals(((TextView) tile.findViewById(R.id.tileTitle)).getText().toString()))
                tile.performClick();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** The text of the page at the pager's current item. */
    private static String shownText(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side at multiples of the pager width, so the current page starts
            // at currentItem times width; for example, item 1 of a 320-pixel pager is the child
            // whose left edge is 320.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth())
                return ((TextView) page.findViewById(R.id.pageText)).getText().toString();
        }
        // Null when no laid-out child sits at that offset.
        return null;
    }

    @Test
    public void homeTileOpensPagedTexts() {
        // Tab 4 is Home in the tab order that MainActivityTest checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        idle();
        // The "Shayari" tile starts no activity.
        assertNull(tapTile(main, "Shayari"));
        Intent intent = tapTile(main, "Love");
        assertEquals("Love", intent.getStringExtra("title"));
        // The intent carries Love's position of 23 as well as its title.
        assertEquals(23, intent.getIntExtra("position", 0));

        DetailedPage page = Robolectric.buildActivity(DetailedPage.class, intent).setup().get();
        idle();
        assertEquals("Love - 1/3", page.getSupportActionBar().getTitle());
        ViewPager pager = page.findViewById(R.id.pager);
        // Two clicks reach 3/3 and the third leaves the title there, so next stops at the last
        // text instead of wrapping.
        for (int i = 0; i < 3; i++)
            page.findViewById(R.id.nextButton).performClick();
        assertEquals("Love - 3/3", page.getSupportActionBar().getTitle());
        page.findViewById(R.id.backButton).performClick();
        assertEquals("Love - 2/3", page.getSupportActionBar().getTitle());

        page.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // After back, page 2 is current, and copy takes exactly its text.
        assertEquals(shownText(pager), copied);
        // (?s) lets the dots span line breaks, so the text may run over several lines but must
        // contain one of three openings followed by a space.
        assertTrue(copied.matches("(?s).*(Tum paas|Chaand se|Dil ne) .*"));
        page.findViewById(R.id.whatsAppButton).performClick();
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The send intent's text begins with the copied text and may carry more after it.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(copied));
        page.findViewById(R.id.shareButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());

        // a failed banner load retries; the banner shows once that load succeeds
        page.adView.setVisibility(View.GONE);
        // The banner was just set GONE; after the listener hears failure code 3 and queued work
        // runs, it must be VISIBLE again.
        new DetailedBannerAdListener(page, new AdRequest.Builder().build()).onAdFailedToLoad(3);
        idle();
        assertEquals(View.VISIBLE, page.adView.getVisibility());
    }
}
