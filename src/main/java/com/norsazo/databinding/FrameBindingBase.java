package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that is one FrameLayout, the container child fragments are placed in.
 */
public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBindingBase(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
