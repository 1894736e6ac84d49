/*
 * Shows the categories as rows of a ListView and opens CategoryImageList on a tap, passing the
 * name under catname and the type under idKey. A subclass changes that key by assigning idKey in
 * its constructor, before onCreateView runs. The list is loaded once per fragment instance and
 * shared by the adapter and the click handler, so a click position matches the row shown.
 */
package ellara.com.englishdp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.padmavati.vajatumho.R;

import java.util.List;

import ellara.com.englishdp.CategoryImageList;
import ellara.com.englishdp.model.Category;

/**
 * Lists Category.loadCategories(). An unlocked row opens CategoryImageList with its name and, under
 * idKey, its type; a locked row only shows a toast.
 */
public class PhotosFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** Extra that carries the tapped category's type; VideosFragment sets "tagid". */
    protected String idKey = "catid";
    /**
     * Loaded at construction; the adapter and onItemClick both read this list.
     */
    List<Category> categories = Category.loadCategories();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_category_list, container, false);
        listView.setAdapter(new CategoryRowAdapter(getContext(), categories));
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Category category = categories.get(position);
        // A locked category stops here, so no intent is built for it.
        if (category.isLocked()) {
            Toast.makeText(getContext(), "This category is locked", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getContext(), CategoryImageList.class);
        intent.putExtra("catname", category.getName());
        intent.putExtra(idKey, category.getType());
        startActivity(intent);
    }

    /** One row per category: its name, and for a locked one the lock word on a greyed row. */
    static class CategoryRowAdapter extends ArrayAdapter<Category> {

        CategoryRowAdapter(Context context, List<Category> categories) {
            super(context, R.layout.category_row, categories);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the ListView offers one, inflating category_row only for a
            // new row; name, lock visibility and alpha are all set again, so a reused row shows
            // nothing stale.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.category_row, parent, false);
            Category category = getItem(position);
            ((TextView) row.findViewById(R.id.categoryName)).setText(category.getName());
            row.findViewById(R.id.categoryLock).setVisibility(category.isLocked() ? View.VISIBLE : View.GONE);
            row.setAlpha(category.isLocked() ? 0.5f : 1f);
            return row;
        }
    }
}
