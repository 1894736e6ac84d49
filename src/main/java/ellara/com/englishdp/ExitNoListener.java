package ellara.com.englishdp;

import android.content.DialogInterface;

/**
 * NO in the exit dialog: stays on the main screen.
 */
class ExitNoListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    ExitNoListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
