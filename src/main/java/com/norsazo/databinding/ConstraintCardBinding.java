/*
 * Abstract holder for a card layout of three ConstraintLayout sections, two images and a title. A
 * concrete subclass supplies the views, and this class keeps no binding state of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;
    public final ImageView firstImage;
    public final ConstraintLayout middleLayout;
    public final ImageView secondImage;
    public final ConstraintLayout topLayout;
    public final SimpleTextView titleText;

    /**
     * The layouts arrive bottom, middle, top but are stored top first. The zero passed to super
     * means no observed fields are tracked.
     */
    public ConstraintCardBinding(Object _bindingComponent, View _root, ConstraintLayout bottomLayout, ConstraintLayout middleLayout, ConstraintLayout topLayout, ImageView firstImage, ImageView secondImage, SimpleTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
}
