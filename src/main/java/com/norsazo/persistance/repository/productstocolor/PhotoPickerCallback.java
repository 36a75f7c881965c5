package com.norsazo.persistance.repository.productstocolor;

import android.util.Log;

import com.norsazo.utils.PhotoPickerHelper;

/**
 * Told when a camera or gallery pick of a screen is over (kind 3: a photo for a project).
 */
public final class PhotoPickerCallback implements PhotoPickerHelper.Callback {

    public final int kind;

    public PhotoPickerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        Log.d("PhotoPickerCallback", "photo pick " + kind + " finished");
    }
}
