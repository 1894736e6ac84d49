/*
 * Sends the text at the page's current index through ShareTarget's TEXT_SHARE target, which
 * appends the app's share line before the chooser opens.
 */
package ellara.com.englishdp;

import android.view.View;

import ellara.com.englishdp.share.ShareTarget;

/**
 * Offers the shown text through a chooser.
 */
class ShareButtonListener implements View.OnClickListener {
    final DetailedPage owner;

    ShareButtonListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(owner, owner.texts.get(owner.index), ShareTarget.TEXT_SHARE);
    }
}
