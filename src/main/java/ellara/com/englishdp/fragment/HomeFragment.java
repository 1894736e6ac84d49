/*
 * Builds a three-column grid over DpImage.loadItems(), loaded once per fragment instance. An
 * enabled item is one cell with the tile layout; a disabled one spans all three columns with the
 * header layout. The span lookup and the view type both read isEnabled, so they agree on which
 * rows are headers.
 */
package ellara.com.englishdp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.padmavati.vajatumho.R;

import java.util.List;

import ellara.com.englishdp.DetailedPage;
import ellara.com.englishdp.model.DpImage;

/**
 * Home tab: a grid of DpImage tiles. Disabled items are full-width section headers; tapping an
 * enabled tile opens DetailedPage on its title and type.
 */
public class HomeFragment extends Fragment {
    private static final int COLUMNS = 3;
    /**
     * Loaded when the fragment is built; the span lookup, the adapter and the click handler all
     * index into this same list.
     */
    private final List<DpImage> items = DpImage.loadItems();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a header followed by five tiles gives a full-width header row, a row of
                // three tiles, then a row of two.
                return items.get(position).isEnabled() ? 1 : COLUMNS;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new TileAdapter());
        return recyclerView;
    }

    /** View type 1 is a tile (home_tile), 0 a header (home_header). */
    class TileAdapter extends RecyclerView.Adapter<TileHolder> {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).isEnabled() ? 1 : 0;
        }

        @Override
        public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.home_tile : R.layout.home_header;
            return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(TileHolder holder, int position) {
            DpImage item = items.get(position);
            holder.title.setText(item.getTitle());
            // image is null when the inflated layout has no tileImage view; then only the title is
            // set.
            if (holder.image != null)
                holder.image.setImageResource(item.getIndex());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class TileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final ImageView image;

        TileHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tileTitle);
            image = itemView.findViewById(R.id.tileImage);
            // Only holders with an image take clicks, so a row without one is not clickable.
            if (image != null)
                itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            DpImage item = items.get(getAdapterPosition());
            Intent intent = new Intent(getContext(), DetailedPage.class);
            intent.putExtra("title", item.getTitle());
            // The item's type travels under the key position, not its list index.
            intent.putExtra("position", item.getType());
            startActivity(intent);
        }
    }
}
