/*
 * Passes the text at the page's current index to ShareTarget with WHATSAPP, which appends the
 * share line and toasts when WhatsApp is missing.
 */
package ellara.com.englishdp;

import android.view.View;

import ellara.com.englishdp.share.ShareTarget;

/**
 * Sends the shown text to WhatsApp.
 */
class WhatsAppButtonListener implements View.OnClickListener {
    final DetailedPage owner;

    WhatsAppButtonListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onClick(View view) {
        ShareTarget.shareText(owner, owner.texts.get(owner.index), ShareTarget.WHATSAPP);
    }
}
