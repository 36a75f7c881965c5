/*
 * Holds the views of a product details layout for a subclass to map and pass in. These are three
 * material buttons, a title, an aspect-ratio product image, header, content and main layouts, a
 * recycler view, a nested scroll view and five separator views. This class only keeps them in
 * final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AspectRatioImageView;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final SimpleTextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout mainLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so the layout may use any kind of view for these separators.
     */
    public final View separatorTop;
    public final View separatorBottom;
    public final View separatorLeft;
    public final View separatorRight;
    public final View separatorCenter;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AspectRatioImageView productImage;

    /**
     * The parameters run buttons first, then title, image, layouts, recycler, scroll view and the
     * five separators. This differs from the field order, so callers must match the parameters.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root, final MaterialButton primaryButton, final MaterialButton secondaryButton, final MaterialButton tertiaryButton, final SimpleTextView titleText, AspectRatioImageView productImage, LinearLayout contentLayout, RelativeLayout headerLayout, ConstraintLayout mainLayout, RecyclerView recyclerView, NestedScrollView scrollView, View separatorTop, View separatorBottom, View separatorLeft, View separatorRight, View separatorCenter) {
        // No local fields are tracked, since no included binding or observable is held.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.productImage = productImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.separatorCenter = separatorCenter;
    }
}
