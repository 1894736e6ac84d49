/*
 * Binds a mixed list of FeedItem rows and UnifiedNativeAd objects to a RecyclerView with three
 * view types: image rows, text rows and native ads. At bind time, each row's string is read from
 * LiveFeedDatabase by item id and type; image rows pass it to loadImage and text rows show it.
 * Every bind attaches fresh click listeners that carry the current text or holder. Binding near
 * the end fires PagingListener callbacks with the id of the last non-ad item. The share, save and
 * send helpers act only when PermissionHelper grants access, and clickCount is shared with the
 * text-row listeners to space out interstitials.
 */
package ellara.com.englishdp.LiveFeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import java.util.List;

import ellara.com.englishdp.ads.NativeAdViewHolder;
import ellara.com.englishdp.util.PermissionHelper;
import ellara.com.englishdp.share.ShareTarget;
import ellara.com.englishdp.zoom.ZoomActivity;

public class LiveFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{


    /**
     * Holds FeedItem and UnifiedNativeAd objects only, because getItemViewType casts anything that
     * is not a native ad to FeedItem.
     */
    private List<Object> items;
    Context context = null;
    private boolean isSaving;
    private PagingListener pagingListener;
    /**
     * MessageViewHolder uses this to turn a clicked view back into a list position.
     */
    private RecyclerView recyclerView;
    /**
     * Starts at 1 and is raised by each copy, share or send click on a text row. The interstitial
     * is requested when the value is a multiple of 3 before the increment, so on clicks 3, 6, 9
     * and so on.
     */
    int clickCount = 1;

    /**
     * onPrefetch fires when the item five from the end is bound and onReachEnd fires when the last
     * one is bound. Both get the id of the last FeedItem.
     */
    public interface PagingListener{

        public void onReachEnd(long maxId);

        public void onPrefetch(long maxId);

    }
    public LiveFeedAdapter(List<Object> items, Context _context,RecyclerView recycler)
    {
        this.items = items;
        context = _context;
        recyclerView = recycler;
    }

    /**
     * Headline, body and call to action are always set. Each optional asset is hidden with
     * INVISIBLE when it is null, so it keeps its space in the layout.
     */
    private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }




    public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView messageText,titleText,divider;
        ImageButton copyButton, whatsAppButton, shareButton,editButton;
        public MessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.messageTextView);
            titleText = itemView.findViewById(R.id.titleTextView);
            divider = itemView.findViewById(R.id.horizontal_line);
            copyButton = itemView.findViewById(R.id.msgCopyButton);
            whatsAppButton = itemView.findViewById(R.id.msgWhatsAppButton);
            shareButton = itemView.findViewById(R.id.msgShareButton);
            editButton = itemView.findViewById(R.id.msgEditButton);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The position is taken from the RecyclerView at click time. Only id, type and pos are
            // sent, so FullMessageActivity reloads the text from the database and picks its color
            // by pos.
            int position = recyclerView.getChildAdapterPosition(view);
            FeedItem message = ((FeedItem)items.get(position));
            try {

                Intent intent = new Intent(context, FullMessageActivity.class);
                intent.putExtra("id", message.getId());
                intent.putExtra("type", message.getType());
                intent.putExtra("pos", position);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TargetImageView imageView;
        Button saveButton, whatsAppButton, shareButton;

        public ImageViewHolder(View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.liveImageView);
            saveButton = itemView.findViewById(R.id.imageSaveButton);
            whatsAppButton = itemView.findViewById(R.id.imageWhatsAppButton);
            shareButton = itemView.findViewById(R.id.imageShareButton);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // Only an Activity context can start the zoom screen. Any other context throws
                // ClassCastException, which the catch prints.
                Activity activity = (Activity) imageView.getContext();
                if (activity != null) {
                    ZoomActivity.start(activity, imageView.getUrl(), "ImageSpec", "ImageSpec");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setPagingListener(PagingListener listener)
    {
        this.pagingListener     =   listener;
    }

    /**
     * Native ads map to 2, FeedItems of type 0 map to 0 (image rows), and every other type maps to
     * 1 (text rows).
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof UnifiedNativeAd) {
            return 2;
        }
        int type = ((FeedItem)items.get(position)).getType();
        if(type == 0)
            return 0;
        else
            return 1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // View type 0 inflates the image row, 2 inflates the native ad layout, and 1 or any other
        // value inflates the text row.
        if(viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_image_layout,parent, false);
            holder = new ImageViewHolder(view);
        }
        else if(viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new NativeAdViewHolder(view);
        }

        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_message_layout,parent, false);
            holder = new MessageViewHolder(view);
        }

        return holder;
    }

    public void sendToWhatsApp(Bitmap imageBitmap) {
        isSaving = true;
        // When PermissionHelper.hasPermission is false, nothing is sent and the call just returns;
        // shareImage and saveImage follow the same rule.
        if (PermissionHelper.hasPermission(context)) {
            try {
                ShareTarget.shareBitmap(context, imageBitmap, ShareTarget.WHATSAPP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void shareImage(Bitmap imageBitmap) {
        isSaving = false;
        if (PermissionHelper.hasPermission(context)) {
            ShareTarget.shareBitmap(context, imageBitmap, ShareTarget.SHARE);
        }
    }

    public void saveImage(Bitmap imageBitmap) {
        isSaving = false;
        if (PermissionHelper.hasPermission(context)) {
            try {
                ShareTarget.shareBitmap(context, imageBitmap, ShareTarget.SAVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        try
        {
            if(getItemViewType(position) != 2) {
                FeedItem message = (FeedItem) items.get(position);
                // This lookup also runs for image rows, where the stored string is what loadImage
                // receives. It is null when the database has no matching row.
                String msg = LiveFeedDatabase.getMessage(message.getId(), message.getType());
                if (message.getType() == 0) {
                    ImageViewHolder holder = (ImageViewHolder) viewHolder;
                    // The placeholder is set on every bind because holders are recycled between
                    // rows.
                    holder.imageView.setPlaceholder(context.getResources().getDrawable(R.drawable.default_photo));
                    if (msg != null) {
                        holder.imageView.loadImage(msg, "ImageSpec");
                    }

                    // Listeners are replaced on each bind so they point at this row's holder or
                    // text, not at whatever a recycled holder last showed.
                    holder.saveButton.setOnClickListener(new ImageSaveClickListener(this, holder));

                    holder.whatsAppButton.setOnClickListener(new ImageWhatsAppClickListener(this, holder));
                    holder.shareButton.setOnClickListener(new ImageShareClickListener(this, holder));
                } else {
                    MessageViewHolder holder = (MessageViewHolder) viewHolder;
                    if (msg != null) {
                        holder.messageText.setText(msg);
                        holder.titleText.setText(msg);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Even and odd positions alternate between back_1 and back_2, the same
                            // rule FullMessageActivity applies to its pos extra.
                            if ((position % 2) == 0) {
                                holder.messageText.setBackgroundResource(R.color.back_1);
                            } else {
                                holder.messageText.setBackgroundResource(R.color.back_2);
                            }
                        }
                    }


                    // Posted so it runs after the text has been laid out, when getLineCount
                    // reflects the wrapped text.
                    holder.titleText.post(new UpdateLineCountRunnable(this, holder));

                    holder.copyButton.setOnClickListener(new MessageCopyClickListener(this, msg));

                    holder.whatsAppButton.setOnClickListener(new MessageWhatsAppClickListener(this, msg));

                    holder.shareButton.setOnClickListener(new MessageShareClickListener(this, msg));

                    holder.editButton.setOnClickListener(new MessageEditClickListener(this, msg));
                }
            } else {
                UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
                NativeAdViewHolder adHolder = (NativeAdViewHolder) viewHolder;
                UnifiedNativeAdView adView = adHolder.getAdView();

                populateAdView(nativeAd, adView);
            }
            // Skip the ad slot when the last index lands on one.
            int lastadindex = items.size() - 1;
            // With 13 items the last index is 12, a multiple of 6, so the id is read from index
            // 11. With 14 items, index 13 is used as is. A single item gives index -1, the get
            // throws, and the catch skips both callbacks.
            if(lastadindex % 6 == 0)
                lastadindex--;
            // With 20 items, binding position 15 asks for a prefetch and binding 19 reports the
            // end. Both use the id from the same index.
            if(items.size() - 5 == position)
            {
                FeedItem message = (FeedItem)items.get(lastadindex);
                // Paging callbacks are skipped until setPagingListener has been called.
                if(pagingListener != null)
                    pagingListener.onPrefetch(message.getId());
            }
            if(items.size()-1 == position)
            {
                FeedItem message = (FeedItem)items.get(lastadindex);
                if(pagingListener != null)
                    pagingListener.onReachEnd(message.getId());
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Index 1 appends at the end instead of inserting: on a 10-item list, addItem(1, x) puts x at
     * index 10, while addItem(0, x) puts it first. The adapter is not notified here, so a notify
     * call must follow.
     */
    public void addItem(int index, Object item)
    {
        if(index == 1)
        {
            items.add(item);
        }
        else
            items.add(index, item);
    }

}
