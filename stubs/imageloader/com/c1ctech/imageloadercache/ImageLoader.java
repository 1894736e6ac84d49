package com.c1ctech.imageloadercache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.c1ctech.imageloadercache.imageprocessor.DefaultImageProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the image loader library's ImageLoader: holds the named ImageSpecs, the one Volley
 * queue TargetImageView downloads on, and its in-memory bitmap cache.
 */
public class ImageLoader {
    static final Map<String, ImageSpec> specs = new HashMap<>();
    static Context context;
    private static RequestQueue queue;
    private static LruCache<String, Bitmap> cache;

    /** Keeps the application context and starts a new download queue for it. */
    public static ImageLoader init(Context appContext) {
        context = appContext.getApplicationContext();
        queue = Volley.newRequestQueue(context);
        cache = null;
        return new ImageLoader();
    }

    /** Accepted and not used: Volley's ImageRequest decodes. */
    public ImageLoader setImageProcessor(DefaultImageProcessor processor) {
        return this;
    }

    /** Turns the in-memory cache of up to 32 bitmaps, keyed by url, on or off. */
    public ImageLoader setCacheEnabled(boolean enabled) {
        cache = enabled ? new LruCache<>(32) : null;
        return this;
    }

    /** Accepted and not used: Volley's queue keeps its own threads. */
    public ImageLoader setThreadCount(int count) {
        return this;
    }

    /** Accepted and not used: the stand-in writes no log. */
    public ImageLoader setLogEnabled(boolean enabled) {
        return this;
    }

    /** The spec applied under key, or a new one of no size limit. */
    public static ImageSpec getImageSpec(String key) {
        ImageSpec spec = specs.get(key);
        return spec != null ? spec : new ImageSpec(key);
    }

    public static RequestQueue getQueue() {
        return queue;
    }

    /** Null when the cache is off. */
    public static LruCache<String, Bitmap> getCache() {
        return cache;
    }
}
