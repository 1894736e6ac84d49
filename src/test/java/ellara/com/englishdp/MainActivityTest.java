/*
 * Launches MainActivity under Robolectric and checks its seven tabs, the toolbar menu's four
 * actions and the three buttons of the exit dialog that back shows. It also checks how the
 * interstitial shared through AppApplication is reloaded. launch idles the main looper after setup
 * so that queued start-up work has run before a test looks. backAndClick opens the dialog, presses
 * one button and idles again.
 */
package ellara.com.englishdp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.padmavati.vajatumho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work queued during setup, so tabs and the first ad load are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsSevenTabsInOrder() {
        TabLayout tabs = launch().findViewById(R.id.tabs);
        String[] names = {"Live", "Photos", "DP-SMS", "Videos", "Home", "Trending", "Trends"};
        // Comparing counts first catches extra tabs that the loop alone would miss.
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void menuItemsStartTheirScreens() {
        MainActivity activity = launch();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_aboutus, 0);
        assertEquals(AboutUs.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_otherapp, 0);
        // Other apps opens a store developer page, matched here only by its path and query.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/developer?id="));
        menu.performIdentifierAction(R.id.action_shareAppLink, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.action_rateus, 0);
        assertEquals("https://goo.gl/example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private AlertDialog backAndClick(MainActivity activity, int button) {
        activity.onBackPressed();
        // The dialog that back just showed is the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogButtons() {
        MainActivity activity = launch();
        // Negative dismisses the dialog and leaves the activity running.
        assertFalse(backAndClick(activity, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        backAndClick(activity, DialogInterface.BUTTON_NEUTRAL);
        // Neutral starts the same rating link that the menu's rate item starts.
        assertEquals("https://goo.gl/example", shadowOf(activity).getNextStartedActivity().getDataString());
        backAndClick(activity, DialogInterface.BUTTON_POSITIVE);
        // Positive finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedAdOrStartLoadsNextAd() throws Exception {
        AppApplication app = AppApplication.instance;
        Field field = AppApplication.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        // The same ad object is read before launch and kept across every launch below.
        InterstitialAd ad = (InterstitialAd) field.get(app);
        launch();
        assertTrue(ad.isLoaded());
        app.showInterstitialAd();
        // Showing the ad makes its listener start the next load right away.
        assertTrue(ad.isLoading());

        // with no listener, only an activity start loads the next one
        launch();
        // With the listener removed, showing the ad leaves it neither loaded nor loading until a
        // new activity starts.
        ad.setAdListener(null);
        app.showInterstitialAd();
        assertFalse(ad.isLoaded() || ad.isLoading());
        Robolectric.buildActivity(AboutUs.class).setup();
        // Starting AboutUs loads the ad again, with no listener involved.
        assertTrue(ad.isLoaded() || ad.isLoading());
    }
}
