/*
 * Reads the activity's message at click time; SAVE makes ShareTarget put it on the clipboard as
 * plain text and show a Copied toast.
 */
package ellara.com.englishdp.LiveFeed;

import android.view.View;

import ellara.com.englishdp.share.ShareTarget;

/**
 * Sends the shown message with the SAVE target.
 */
class FullMessageCopyListener implements View.OnClickListener {
    final FullMessageActivity owner;

    FullMessageCopyListener(FullMessageActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(owner, owner.message, ShareTarget.SAVE);
    }
}
