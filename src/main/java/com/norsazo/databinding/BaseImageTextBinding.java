/*
 * Holds final references to an icon, a shaped image and three SimpleTextViews (title, subtitle,
 * footer), so a subclass hands the views over once and callers reach them by field.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("ALL")
public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final SimpleTextView footerText;
    public final ShapeableImageView shapeImage;
    public final SimpleTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final SimpleTextView titleText;

    public BaseImageTextBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView iconImage, SimpleTextView titleText, SimpleTextView subtitleText, com.norsazo.framework.base.SimpleTextView footerText, ShapeableImageView shapeImage) {
        // Zero as the third super argument means the library tracks no observable local fields for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.shapeImage = shapeImage;
    }
}
