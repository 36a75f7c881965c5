/*
 * Holds a recycler view and an included toolbar binding of a layout for a subclass to fill in.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final BaseToolbarBinding toolbarBinding;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, BaseToolbarBinding toolbarBinding) {
        // The base class tracks one local field.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
