/*
 * Feeds a ViewPager from a list of strings: instantiateItem inflates a page, sets its text and
 * adds it to the container, returning that view itself as the page key. destroyItem removes the
 * same view, and isViewFromObject matches by identity, which works because the key is the view.
 */
package ellara.com.englishdp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.padmavati.vajatumho.R;

import java.util.ArrayList;

/**
 * One scrollable text page per entry.
 */
public class PagerPageAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The caller's list, not a copy; getCount reads its size on each call.
     */
    private final ArrayList<String> texts;

    public PagerPageAdapter(Context context, ArrayList<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.pager_page, container, false);
        ((TextView) page.findViewById(R.id.pageText)).setText(texts.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
