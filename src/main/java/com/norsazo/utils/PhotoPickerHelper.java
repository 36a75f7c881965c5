package com.norsazo.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Takes a photo with the camera or picks one from the gallery for a screen, and hands it (file
 * address and bitmap) to the listener; the callback is told when a pick is over, whether a photo
 * came back or not. It registers with the activity's result registry, so it may be created at
 * any point of the screen's life; it unregisters when the screen is destroyed.
 */
public final class PhotoPickerHelper {

    private static final String TAG = "PhotoPickerHelper";

    /** Receives the photo taken or picked. */
    public interface Listener {
        void onPhotoReady(Uri uri, Bitmap bitmap);
    }

    /** Told when a camera or gallery pick is over. */
    public interface Callback {
        void onComplete();
    }

    public final FragmentActivity activity;
    public final Fragment fragment;
    public final Listener listener;
    public final Callback callback;

    private final ActivityResultLauncher<Void> cameraLauncher;
    private final ActivityResultLauncher<String> galleryLauncher;

    public PhotoPickerHelper(FragmentActivity activity, Fragment fragment, Listener listener, Callback callback) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
        this.callback = callback;
        String key = "photo_picker_" + UUID.randomUUID();
        cameraLauncher = activity.getActivityResultRegistry().register(key + "_camera",
                new ActivityResultContracts.TakePicturePreview(), this::onCameraResult);
        galleryLauncher = activity.getActivityResultRegistry().register(key + "_gallery",
                new ActivityResultContracts.GetContent(), this::onGalleryResult);
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                cameraLauncher.unregister();
                galleryLauncher.unregister();
            }
        });
    }

    public void openCamera() {
        cameraLauncher.launch(null);
    }

    public void openGallery() {
        galleryLauncher.launch("image/*");
    }

    /** Opens the image picker (the gallery). */
    public void launch() {
        openGallery();
    }

    private void onCameraResult(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                listener.onPhotoReady(Uri.fromFile(file), bitmap);
            }
        } catch (IOException e) {
            Log.w(TAG, "camera photo could not be stored", e);
        } finally {
            callback.onComplete();
        }
    }

    private void onGalleryResult(Uri uri) {
        try {
            if (uri != null) {
                ContentResolver resolver = activity.getContentResolver();
                Bitmap bitmap;
                try (InputStream in = resolver.openInputStream(uri)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
                if (bitmap != null) {
                    listener.onPhotoReady(uri, bitmap);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "picked image could not be read", e);
        } finally {
            callback.onComplete();
        }
    }
}
