/*
 * Declares no view fields of its own; a subclass reaches views only through the root handed to the
 * library, and no observable local fields are registered.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, 0);

    }

    public BaseViewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
