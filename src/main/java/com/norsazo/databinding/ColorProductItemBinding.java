package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for a recently viewed colour or product tile: the product image, the secondary name, and
 * the colour swatch inside its layout.
 */
public abstract class ColorProductItemBinding extends ViewDataBinding {

    public final ImageView productImage;

    public final SimpleTextView secondaryName;

    public final View colorView;

    public final LinearLayout colorLayout;

    public ColorProductItemBinding(Object _bindingComponent, View _root, ImageView productImage,
            SimpleTextView secondaryName, View colorView, LinearLayout colorLayout) {
        super(_bindingComponent, _root, 0);
        this.productImage = productImage;
        this.secondaryName = secondaryName;
        this.colorView = colorView;
        this.colorLayout = colorLayout;
    }
}
