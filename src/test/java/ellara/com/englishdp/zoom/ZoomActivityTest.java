/*
 * Starts ZoomActivity through its static start helper from a bare activity, takes the intent that
 * call launched, and builds the zoom screen from that intent. It then checks that the url reached
 * the image view and that each zoom button sets the scale.
 */
package ellara.com.englishdp.zoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.padmavati.vajatumho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomActivityTest {

    @Test
    public void showsUrlAndButtonsZoom() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://content.example:8443/images/a.png";
        ZoomActivity.start(caller, url, "ImageSpec", "ImageSpec");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), intent.getComponent().getClassName());
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        assertEquals(url, zoom.imageView.getUrl());
        // Clicked in this order, the buttons must give scales 3, 2 and 1 exactly, which shows that
        // a click can also lower the scale.
        int[] buttons = {R.id.zoomThirdButton, R.id.zoomSecondButton, R.id.zoomFirstButton};
        for (int i = 0; i < 3; i++) {
            zoom.findViewById(buttons[i]).performClick();
            assertEquals(3f - i, zoom.imageView.getScaleX(), 0f);
        }
    }
}
