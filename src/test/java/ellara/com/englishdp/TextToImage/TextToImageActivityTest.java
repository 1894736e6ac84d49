/*
 * Robolectric tests of Text_To_Image_Activity: each builds the activity with a "msg" extra, clicks
 * the share button, and reads the paths that the shadow media scanner recorded to learn whether a
 * picture file was written.
 */
package ellara.com.englishdp.TextToImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.padmavati.vajatumho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TextToImageActivityTest {

    /**
     * setup() creates, starts and resumes the activity, so its views are ready; "Hello" is the
     * text that the edit box is expected to show.
     */
    private Text_To_Image_Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Text_To_Image_Activity.class)
                .putExtra("msg", "Hello");
        return Robolectric.buildActivity(Text_To_Image_Activity.class, intent).setup().get();
    }

    @Test
    public void editedTextIsSavedAsJpeg() throws Exception {
        // Granted before the activity is built; the second test skips this grant and expects no
        // scan at all.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Text_To_Image_Activity activity = open();
        EditText edit = activity.findViewById(R.id.textImageEdit);
        assertEquals("Hello", edit.getText().toString());
        edit.setText("Hello world");
        activity.findViewById(R.id.textImageShareButton).performClick();
        // The saved file is found only through the scanner shadow's recorded paths, so the click
        // must cause exactly one scan.
        Set<String> paths = ShadowMediaScannerConnection.getSavedPaths();
        assertEquals(1, paths.size());
        File file = new File(paths.iterator().next());
        // The file must sit directly in the public Pictures folder, not in a subfolder of it.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                file.getParentFile());
        try (FileInputStream in = new FileInputStream(file)) {
            // Every JPEG starts with the bytes 0xFF 0xD8, so this checks the file's format, not
            // the text drawn into it.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void withoutPermissionNothingIsSaved() {
        open().findViewById(R.id.textImageShareButton).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
