/*
 * Reads the page's current index and pager at click time, not when the listener is built.
 */
package ellara.com.englishdp;

import android.view.View;

/**
 * Moves to the previous text, if any.
 */
class BackButtonListener implements View.OnClickListener {
    final DetailedPage owner;

    BackButtonListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onClick(View view) {
        // At index 0, the first text, the click does nothing.
        if (owner.index > 0)
            owner.viewPager.setCurrentItem(owner.index - 1);
    }
}
