/*
 * Creates the single instance lazily under the class lock. The constructor builds a Volley queue
 * and an ImageLoader backed by an LRU cache of up to 32 bitmaps keyed by URL. Later calls ignore
 * their context and return the same objects.
 */
package com.milanor.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue and image loader of the process. The first call builds them on the
 * application context, so every screen shares one queue and one memory cache of images.
 */
public final class ServiceLocator {

    private static ServiceLocator instance;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private ServiceLocator(final Context context) {
        requestQueue = Volley.newRequestQueue(context);
        // Because sizeOf is not overridden, each bitmap counts as 1, so 32 is a number of images,
        // not bytes.
        imageLoader = new ImageLoader(requestQueue, new BitmapCache(32));
    }

    public static synchronized ServiceLocator getInstance(final Context context) {
        if (instance == null) {
            // Built on the application context, so the shared queue holds no reference to the
            // activity that asked first.
            instance = new ServiceLocator(context.getApplicationContext());
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Keeps up to maxEntries decoded images by URL.
     */
    private static final class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
        BitmapCache(final int maxEntries) {
            super(maxEntries);
        }

        @Override
        public Bitmap getBitmap(final String url) {
            // A miss returns null, which tells ImageLoader to fetch the image.
            return get(url);
        }

        @Override
        public void putBitmap(final String url, final Bitmap bitmap) {
            // Inserting beyond 32 entries evicts the least recently used image.
            put(url, bitmap);
        }
    }
}
