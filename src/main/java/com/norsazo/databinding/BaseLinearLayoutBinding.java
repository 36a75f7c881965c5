/*
 * Exposes one LinearLayout of a bound layout as a final field. Each constructor stores that layout
 * and registers no observable local fields with the library.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class BaseLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public BaseLinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }

    public BaseLinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, int i) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
