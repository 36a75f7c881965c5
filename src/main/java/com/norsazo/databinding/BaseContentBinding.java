/*
 * Shared base for three layout shapes, one per constructor, each storing its views in loosely
 * typed fields. image is an Object so it can hold an EmptyBaseBinding or an ImageView, and content
 * and container are Views so they can hold a ConstraintLayout or SimpleTextView and a ProgressBar,
 * RelativeLayout or LinearLayout. Callers cast them back to use them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class BaseContentBinding extends ViewDataBinding {
    public final Object image;
    public final View content;
    /**
     * Not final and only assigned by the six-argument constructor, so it stays null for the other
     * two shapes.
     */
    public View divider;
    public final View container;

    public BaseContentBinding(Object bindingComponent, View root, ConstraintLayout content, EmptyBaseBinding image,
            ProgressBar container) {
        // The local field count is 1 here and 0 in the other constructors; only this shape
        // receives a nested binding.
        super(bindingComponent, root, 1);
        this.image = image;
        this.content = content;
        this.container = container;
    }
    public BaseContentBinding(Object bindingComponent, View root, ImageView image, SimpleTextView content,
            RelativeLayout container) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.content = content;
        this.container = container;
    }
    public BaseContentBinding(Object bindingComponent, View root, ImageView image, SimpleTextView content,
            View divider, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.content = content;
        this.divider = divider;
        this.container = container;
    }
}
