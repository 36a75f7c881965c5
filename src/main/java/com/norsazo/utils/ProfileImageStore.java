package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The user's profile photo, kept as <user id>.jpg in the app's "NorsaZo" directory (written when
 * the photo is chosen, deleted with the account).
 */
public final class ProfileImageStore {

    private ProfileImageStore() {
    }

    public static File getImageFile(Context context, String userId) {
        return new File(context.getDir("NorsaZo", Context.MODE_PRIVATE), userId + ".jpg");
    }

    /** The photo of userId, or null when there is none. */
    public static Bitmap loadImage(Context context, String userId) {
        if (context == null || userId == null || userId.isEmpty()) return null;
        File file = getImageFile(context, userId);
        return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /** Keeps the photo as the photo of userId. */
    public static void saveImage(Context context, String userId, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(getImageFile(context, userId))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            android.util.Log.w("ProfileImageStore", "the profile photo could not be kept", e);
        }
    }
}
