/*
 * Reads the activity's message at click time; TEXT_SHARE makes ShareTarget append the app's share
 * line and open a Share via chooser.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import ellara.com.englishdp.share.ShareTarget;

/**
 * Sends the shown message with the TEXT_SHARE target.
 */
class FullMessageShareListener implements View.OnClickListener {
    final FullMessageActivity owner;

    FullMessageShareListener(FullMessageActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(owner, owner.message, ShareTarget.TEXT_SHARE);
    }
}
