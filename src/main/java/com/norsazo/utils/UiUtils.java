package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;

/**
 * Small view helpers, and an in-memory cache of decoded bitmaps.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Whether a screen tagged tag can react to the orientation: it needs a context; without one
     * the call is logged under the tag and false is returned.
     */
    public static boolean isOrientationSupported(Context context, String tag) {
        if (context == null) {
            Log.w("UiUtils", tag + ": no context");
            return false;
        }
        return true;
    }

    /**
     * Decoded bitmaps by file path, bounded to an eighth of the heap.
     */
    public static final class BitmapLoader {

        private static BitmapLoader instance;

        private final LruCache<String, Bitmap> cache;

        private BitmapLoader() {
            int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
            cache = new LruCache<String, Bitmap>(maxKb) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return Math.max(1, value.getByteCount() / 1024);
                }
            };
        }

        public static synchronized BitmapLoader getInstance() {
            if (instance == null) instance = new BitmapLoader();
            return instance;
        }

        public Bitmap getBitmap(String path) {
            return path == null ? null : cache.get(path);
        }

        public void putBitmap(String path, Bitmap bitmap) {
            if (path != null && bitmap != null) cache.put(path, bitmap);
        }
    }
}
