/*
 * Handles the save button on an image row. It calls showInterstitialAd, takes the Bitmap from the
 * row's image view at click time and passes it to LiveFeedAdapter.saveImage. The view must hold a
 * BitmapDrawable when it is clicked.
 */
package ellara.com.englishdp.LiveFeed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import ellara.com.englishdp.AppApplication;

class ImageSaveClickListener implements View.OnClickListener {
    final LiveFeedAdapter.ImageViewHolder holder;
    final LiveFeedAdapter adapter;

    ImageSaveClickListener(LiveFeedAdapter feedAdapter, LiveFeedAdapter.ImageViewHolder viewholder) {
        adapter     =   feedAdapter;
        holder      =   viewholder;
    }

    @Override
    public void onClick(View view) {
        AppApplication.instance.showInterstitialAd();

        BitmapDrawable bit = (BitmapDrawable) holder.imageView.getDrawable();
        Bitmap bmp = bit.getBitmap();
        adapter.saveImage(bmp);
    }
}
