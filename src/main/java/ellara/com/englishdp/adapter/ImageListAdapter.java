/*
 * Backs a RecyclerView with the list its caller passes in, not a copy, so additions through
 * addItem land in the caller's list too. Each bound cell loads its URL through the image loader
 * and shows the category name, and a click opens ZoomActivity on the URL that cell holds. The
 * load-more listener fires from onBindViewHolder, so it must be set before the last cell binds.
 * addItem notifies nothing itself; refreshItems has to follow for the grid to redraw.
 */
package ellara.com.englishdp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import java.util.List;

import ellara.com.englishdp.zoom.ZoomActivity;

/**
 * Grid cells of image URL strings, each captioned with the category name. Binding the last cell
 * asks for more with the item count as offset, once per offset.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageCell> {

    /**
     * Every entry must be a String URL, since onBindViewHolder casts each one.
     */
    private List<Object> items;
    Context context;
    private String categoryName;
    private OnLoadMoreListener loadMoreListener;
    /** Offset already asked for, so an empty last page does not ask again. */
    private long requestedOffset = -1;

    public interface OnLoadMoreListener {
        void onLoadMore(long pos);
    }

    public ImageListAdapter(Context context, List<Object> items, String categoryName) {
        this.context = context;
        this.items = items;
        this.categoryName = categoryName;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    class ImageCell extends RecyclerView.ViewHolder implements View.OnClickListener {
        TargetImageView imageView;
        TextView captionText;

        ImageCell(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.cellImageView);
            captionText = itemView.findViewById(R.id.cellCaption);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // context must be an Activity for this cast; any failure here, a bad cast
                // included, is only printed.
                ZoomActivity.start((Activity) context, imageView.getUrl(), "ImageSpec", "ImageSpec");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public ImageCell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageCell(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageCell holder, int position) {
        holder.imageView.setPlaceholder(context.getResources().getDrawable(R.drawable.default_photo));
        holder.imageView.loadImage((String) items.get(position), "ImageSpec");
        holder.captionText.setText(categoryName);
        // Example: with 20 items, binding position 19 asks for offset 20; if that load adds
        // nothing, binding 19 again skips because requestedOffset is still 20.
        if (position == items.size() - 1 && loadMoreListener != null && requestedOffset != items.size()) {
            requestedOffset = items.size();
            loadMoreListener.onLoadMore(requestedOffset);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Index 1 appends at the end instead of inserting at position 1; any other index inserts there. */
    public void addItem(int index, Object item) {
        if (index == 1) {
            items.add(item);
        } else {
            items.add(index, item);
        }
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }
}
