package ellara.com.englishdp;

import android.content.DialogInterface;

/**
 * Rate in the exit dialog: opens the rate URL.
 */
class ExitRateListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    ExitRateListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.openRateUs();
    }
}
