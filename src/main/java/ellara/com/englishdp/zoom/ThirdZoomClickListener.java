/*
 * Forwards a click to the activity's onOptionClicked, passing whatever thirdOption holds at click
 * time rather than at construction.
 */
package ellara.com.englishdp.zoom;

import android.view.View;

class ThirdZoomClickListener implements View.OnClickListener {
    final ZoomActivity activity;

    ThirdZoomClickListener(ZoomActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionClicked(activity.thirdOption);

    }
}
