/*
 * Exposes one LinearLayout of a bound layout as a final field and registers no observable local
 * fields with the library.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class BaseSingleLinearBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public BaseSingleLinearBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
