/*
 * Holds a TextView and a divider view for a concrete binding subclass, storing both with zero
 * observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {

    public final TextView textView;
    public final View divider;

    public TextViewBaseBinding(Object component, View rootView, TextView textView, View divider) {
        super(component, rootView, 0);
        this.textView = textView;
        this.divider = divider;
    }
}
