package com.theartofdev.fastimageloader.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.toolbox.ImageRequest;
import com.c1ctech.imageloadercache.ImageLoader;
import com.c1ctech.imageloadercache.ImageSpec;

/**
 * Stand-in for the image loader library's TargetImageView: downloads an image with Volley's
 * ImageRequest on ImageLoader's queue and shows it as a BitmapDrawable.
 */
public class TargetImageView extends AppCompatImageView {
    private String url;

    public TargetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaceholder(Drawable placeholder) {
        setImageDrawable(placeholder);
    }

    /**
     * Loads imageUrl within the size of the spec named specKey, from the bitmap cache when it is
     * there. A response for an older url than the last asked for is dropped; a failure leaves the
     * view as it is.
     */
    public void loadImage(String imageUrl, String specKey) {
        url = imageUrl;
        LruCache<String, Bitmap> cache = ImageLoader.getCache();
        Bitmap cached = cache == null ? null : cache.get(imageUrl);
        if (cached != null) {
            show(cached);
            return;
        }
        ImageSpec spec = ImageLoader.getImageSpec(specKey);
        ImageLoader.getQueue().add(new ImageRequest(imageUrl, bitmap -> {
            if (cache != null) {
                cache.put(imageUrl, bitmap);
            }
            if (imageUrl.equals(url)) {
                show(bitmap);
            }
        }, spec.getWidth(), spec.getHeight(), ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
    }

    /** The last url asked for. */
    public String getUrl() {
        return url;
    }

    private void show(Bitmap bitmap) {
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}
