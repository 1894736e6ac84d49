/*
 * Reads the page's current index and text list at click time.
 */
package ellara.com.englishdp;

import android.view.View;

/**
 * Moves to the next text, if any.
 */
class NextButtonListener implements View.OnClickListener {
    final DetailedPage owner;

    NextButtonListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onClick(View view) {
        // texts.size() - 1 is the last index, so at the last text, or with no texts, nothing
        // happens.
        if (owner.index < owner.texts.size() - 1)
            owner.viewPager.setCurrentItem(owner.index + 1);
    }
}
