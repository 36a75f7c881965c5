/*
 * Holds typed references to a RecyclerView, a progress bar, a SimpleTextView and an included
 * toolbar binding, all set once by the constructor, which gives the base class one
 * observable-field slot.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListProgressBinding extends ViewDataBinding {

    public final BaseToolbarBinding includedToolbar;

    public final SimpleTextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Unlike the other bindings here, the root comes first and the binding component last.
     */
    public ListProgressBinding(View _root, ProgressBar progressBar,
        RecyclerView recyclerView, BaseToolbarBinding includedToolbar,
        SimpleTextView emptyText, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.includedToolbar = includedToolbar;
        this.emptyText = emptyText;

    }


}
