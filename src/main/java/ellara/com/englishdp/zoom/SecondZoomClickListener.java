/*
 * Forwards a click to the activity's onOptionClicked, passing whatever secondOption holds at click
 * time rather than at construction.
 */
package ellara.com.englishdp.zoom;

import android.view.View;

class SecondZoomClickListener implements View.OnClickListener {
    final ZoomActivity activity;

    SecondZoomClickListener(ZoomActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionClicked(activity.secondOption);

    }
}
