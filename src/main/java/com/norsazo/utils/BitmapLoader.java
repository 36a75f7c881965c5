package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Content images (articles, trends, products, pictograms) kept in the app's files dir under their
 * server path with every "/" turned into "-" (for example "trends/2x/hero.png" is stored as
 * "trends-2x-hero.png").
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** The stored file for a server path (flattened or not); it may not exist. */
    public static File getImageFile(Context context, String path) {
        return new File(context.getFilesDir(), path.replace("/", "-"));
    }

    /**
     * The stored image as a drawable, from the bitmap cache or decoded from its file; null when
     * there is no path, no file, or the file is no image.
     */
    public static BitmapDrawable loadDrawable(Context context, String path) {
        if (context == null || path == null || path.isEmpty()) return null;
        File file = getImageFile(context, path);
        String key = file.getAbsolutePath();
        UiUtils.BitmapLoader cache = UiUtils.BitmapLoader.getInstance();
        Bitmap bitmap = cache.getBitmap(key);
        if (bitmap == null) {
            if (!file.isFile()) return null;
            bitmap = BitmapFactory.decodeFile(key);
            if (bitmap == null) return null;
            cache.putBitmap(key, bitmap);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * What Glide should load for an image path: the stored file when there is one, a web address
     * as it is, an image that ships with the app's catalogue (its assets, under the same path),
     * otherwise null (Glide then shows its placeholder or error image).
     */
    public static Object load(Context context, String path) {
        if (context == null || path == null || path.isEmpty()) return null;
        File file = getImageFile(context, path);
        if (file.isFile()) return file;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        try (InputStream bundled = context.getAssets().open(path)) {
            return Uri.parse("file:///android_asset/" + path);
        } catch (IOException e) {
            return null;
        }
    }

    public static Object getImageSource(Context context, String path) {
        return load(context, path);
    }

    public static int dpToPx(Context context, int dp) {
        return UiUtils.dpToPx(context, dp);
    }
}
