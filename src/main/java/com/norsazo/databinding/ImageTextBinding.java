/*
 * Abstract base that holds three image views and two text views as final fields, each set once
 * from the arguments a subclass constructor passes in.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final SimpleTextView firstTextView;
    public final SimpleTextView secondTextView;

    public ImageTextBinding(Object component, View root, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, SimpleTextView firstTextView, SimpleTextView secondTextView) {
        // The 0 is the count of observable local fields, so the base tracks no field changes for
        // this binding.
        super(component, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
