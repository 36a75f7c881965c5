/*
 * Abstract holder pairing a RecyclerView with an included toolbar binding, filled by a concrete
 * subclass.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final BaseToolbarBinding toolbarBinding;

    public RecyclerContentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, BaseToolbarBinding toolbarBinding) {
        // One local field slot is reserved here, where the other abstract holders pass zero.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
