/*
 * Holds a header layout, a label text and a divider view of a row layout for a subclass to fill
 * in, and the base class tracks no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextRowBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout headerLayout;
    public final SimpleTextView labelText;

    public TextRowBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, SimpleTextView labelText, View divider) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.divider = divider;
    }
}
