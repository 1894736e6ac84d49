package com.c1ctech.imageloadercache.imageprocessor;

/**
 * Stand-in for the image loader library's DefaultImageProcessor: it only exists for AppApplication
 * to pass to ImageLoader; nothing calls it, as Volley's ImageRequest does the decoding here.
 */
public class DefaultImageProcessor {
}
