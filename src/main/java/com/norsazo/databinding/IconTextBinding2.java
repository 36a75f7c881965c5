/*
 * Abstract binding that keeps final references to an icon, its LinearLayout container and a text
 * view, all supplied by a subclass constructor. The 0 passed to ViewDataBinding is the count of
 * observable local fields, so none are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayout layout;
    @androidx.annotation.NonNull
    public final TextView textView;

    public IconTextBinding2(Object bindingComponent, View root
        , ImageView imageView
        , LinearLayout layout
        , TextView textView
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }
}
