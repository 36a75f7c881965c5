package com.norsazo.utils;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Saving of captured images.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /** Told when an image was saved: where, and the saved bitmap. */
    public interface Callback {
        void onImageSaved(Uri uri, Bitmap bitmap);
    }
}
