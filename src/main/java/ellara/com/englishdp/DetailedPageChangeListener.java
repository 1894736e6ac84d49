package ellara.com.englishdp;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page's index and its toolbar counter, "Title - n/N", on the shown text.
 */
class DetailedPageChangeListener implements ViewPager.OnPageChangeListener {
    final DetailedPage owner;

    DetailedPageChangeListener(DetailedPage page) {
        owner = page;
    }

    @Override
    public void onPageSelected(int position) {
        owner.index = position;
        owner.getSupportActionBar().setTitle(owner.title + " - " + (position + 1) + "/" + owner.texts.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
