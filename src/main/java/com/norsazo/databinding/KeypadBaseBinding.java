/*
 * Holds a keypad entry's title text, icon and action text as public final fields, with no binding
 * logic.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KeypadBaseBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * The first TextView is titleText and the second is actionText.
     */
    public KeypadBaseBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.actionText = textView2;
    }
}
