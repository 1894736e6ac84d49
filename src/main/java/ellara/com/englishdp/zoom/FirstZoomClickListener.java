/*
 * Forwards a click to the activity's onOptionClicked, passing whatever firstOption holds at click
 * time rather than at construction.
 */
package ellara.com.englishdp.zoom;

import android.view.View;

class FirstZoomClickListener implements View.OnClickListener {
    final ZoomActivity activity;

    FirstZoomClickListener(ZoomActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionClicked(activity.firstOption);

    }
}
