/*
 * Holds the views of a photo picker layout (three SimpleTextViews, an ImageView and two plain
 * views) for a concrete binding to supply through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class PhotoPickerBaseBinding extends ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument, which is the local field count, so
     * its value of 0 means no observed fields.
     */
    public static final int ROOT_INDEX = 0;

    public final SimpleTextView existingPhotoText;
    public final View firstView;
    public final View secondView;

    public final SimpleTextView takePhotoText;
    public final ImageView userViewImage;

    public final SimpleTextView userViewPhotoText;

    public PhotoPickerBaseBinding(Object component, View rootView, SimpleTextView existingPhotoText, SimpleTextView takePhotoText, ImageView userViewImage, SimpleTextView userViewPhotoText, View firstView, View secondView) {
        super(component, rootView, ROOT_INDEX);
        this.existingPhotoText = existingPhotoText;
        this.takePhotoText = takePhotoText;
        this.userViewImage = userViewImage;
        this.userViewPhotoText = userViewPhotoText;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
