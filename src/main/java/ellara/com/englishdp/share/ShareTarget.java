package ellara.com.englishdp.share;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ellara.com.englishdp.AppApplication;

/**
 * Where a text or an image goes: the clipboard (or the Pictures folder), WhatsApp, or a chooser.
 */
public class ShareTarget {
    public static final int WHATSAPP = 1;
    public static final int SAVE = 2;
    public static final int SHARE = 3;
    public static final int TEXT_SHARE = 4;

    /**
     * SAVE copies the text to the clipboard; WHATSAPP and TEXT_SHARE send it with the app's
     * share line appended.
     */
    public static void shareText(Context context, String text, int target) {
        if (target == SAVE) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + AppApplication.shareText);
        if (target == WHATSAPP) {
            intent.setPackage("com.whatsapp");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
            }
        } else {
            context.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder; ShareScanListener saves or
     * shares it once the media scanner has it.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, int target) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, new ShareScanListener(target, context));
    }
}
