package ellara.com.englishdp.util;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class LaunchHelper {

    /** Asks for the storage permission at launch when it is not granted yet. */
    public static void onLaunch(Activity activity) {
        if (!PermissionHelper.hasPermission(activity)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
