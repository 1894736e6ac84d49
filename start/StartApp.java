/*
 * Drives MainActivity in Robolectric against the replacement HTTPS servers. It reads the tab
 * titles, waits for the Live feed to fill, and prints a one-line summary of each of the first five
 * rows. It then draws the decor view into a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ellara.com.englishdp.MainActivity;
import ellara.com.englishdp.TestUtil;
import stubserver.ReplacementServer;

/**
 * The start command (see README): opens the app in its host, Robolectric, as a user would, against
 * the replacement servers; prints the tabs and the first Live rows, and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started first, so any request made while the activity is set up finds a server; a second
        // call returns at once.
        ReplacementServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(" [").append(tabs.getTabAt(i).getText()).append(']');
        }
        System.out.println(titles);

        RecyclerView list = activity.findViewById(R.id.feedRecyclerView);
        // waitFor idles the main looper between checks, so Volley's deliveries reach the adapter;
        // its result is not checked, so the loop below runs even after a timeout.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() > 6);
        System.out.println("Live rows:");
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(i);
            // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition has
            // a holder for it.
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(R.id.messageTextView);
            TargetImageView image = row.findViewById(R.id.liveImageView);
            TextView ad = row.findViewById(R.id.ad_headline);
            // A row's kind is told by the view it holds: a message text, an image whose url is
            // printed, or else a native ad headline.
            System.out.println("  " + i + ": " + (text != null ? text.getText()
                    : image != null ? "image " + image.getUrl() : "native ad: " + ad.getText()));
        }
        list.scrollToPosition(0);
        Thread.sleep(1000); // the image rows' downloads
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi's 2x density, the 360 by 640
        // dp screen from @Config is 720 by 1280 pixels for a full-screen window. Native graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // because FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
