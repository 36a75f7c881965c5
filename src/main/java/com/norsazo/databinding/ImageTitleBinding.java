/*
 * Abstract binding that keeps final references to an image, a title text view and the
 * ConstraintLayout holding them, each taken as given from a subclass constructor. The 0 passed to
 * ViewDataBinding is the count of observable local fields, so none are watched.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final ConstraintLayout layout;
    @androidx.annotation.NonNull
    public final SimpleTextView titleView;

    public ImageTitleBinding(Object bindingComponent, View root
        , ImageView imageView
        , ConstraintLayout layout
        , SimpleTextView titleView
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.titleView = titleView;
    }
}
