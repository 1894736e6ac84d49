/*
 * Goes through ShareTarget.shareText with SAVE, which puts the text on the clipboard and shows a
 * Copied toast.
 */
package ellara.com.englishdp;

import android.view.View;

import ellara.com.englishdp.share.ShareTarget;

/**
 * Copies the shown text to the clipboard.
 */
class CopyButtonListener implements View.OnClickListener {
    final DetailedPage owner;

    CopyButtonListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onClick(View view) {
        // The page's current index picks the text shown now.
        ShareTarget.shareText(owner, owner.texts.get(owner.index), ShareTarget.SAVE);
    }
}
