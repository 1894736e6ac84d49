package ellara.com.englishdp.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ellara.com.englishdp.AppApplication;

/**
 * Runs once the media scanner has finished with the saved image, then saves or shares it depending
 * on the target. The scanner calls it on a thread of its own, so toasts go to the main looper.
 */
final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final Context context;
    final int target;

    ShareScanListener(int target, Context context) {

        this.target = target;
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppApplication.shareText);

        // Lets the receiving app read the content uri passed as the stream.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/jpeg");

        if (target == ShareTarget.WHATSAPP) {
            // Limits the share to that package; without it, any image-sharing app can answer.
            shareIntent.setPackage("com.whatsapp");
        } else if (target == ShareTarget.SAVE) {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, "Photo saved", Toast.LENGTH_LONG).show());
        }

        // Saving only needs the scan; every other target shares the scanned image
        if (uri != null && target != ShareTarget.SAVE) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            try {
                context.startActivity(Intent.createChooser(shareIntent, "Send Via"));
            } catch (ActivityNotFoundException e) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                        "Whatsapp have not been installed.", Toast.LENGTH_LONG).show());
            }
        }
    }
}
