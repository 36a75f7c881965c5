/*
 * Base data binding that keeps one divider view reference and passes 0 local observable fields to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {
    public final View dividerView;

    public BaseDividerBinding(Object _bindingComponent, View _root, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
    }
}
