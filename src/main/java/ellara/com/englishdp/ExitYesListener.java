package ellara.com.englishdp;

import android.content.DialogInterface;

/**
 * YES in the exit dialog: closes the main screen.
 */
class ExitYesListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    ExitYesListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.finish();
    }
}
