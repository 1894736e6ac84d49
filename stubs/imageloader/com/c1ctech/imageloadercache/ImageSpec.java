package com.c1ctech.imageloadercache;

import android.content.res.Resources;

/**
 * Stand-in for the image loader library's ImageSpec: the largest size, in pixels, that images
 * loaded with this spec's key are decoded to (0 = no limit).
 */
public class ImageSpec {
    private final String key;
    private int width;
    private int height;

    ImageSpec(String key) {
        this.key = key;
    }

    /** Takes two dimension resource ids and keeps their sizes in pixels. */
    public void setSize(int widthDimenRes, int heightDimenRes) {
        Resources resources = ImageLoader.context.getResources();
        width = resources.getDimensionPixelSize(widthDimenRes);
        height = resources.getDimensionPixelSize(heightDimenRes);
    }

    /** Registers this spec under its key, so getImageSpec returns it from now on. */
    public void apply() {
        ImageLoader.specs.put(key, this);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
