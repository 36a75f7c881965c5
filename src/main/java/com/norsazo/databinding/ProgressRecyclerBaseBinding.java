/*
 * Holds a ProgressBar, a RecyclerView and an included toolbar binding for a concrete subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar; 
    public final RecyclerView recyclerView;
    public final BaseToolbarBinding toolbarInclude;
    
    /**
     * Takes the root view first and the binding component last, and passes 1 as the local field
     * count, so one observable slot is reserved.
     */
    public ProgressRecyclerBaseBinding(View rootView, ProgressBar progressBar, RecyclerView recyclerView, BaseToolbarBinding toolbarInclude, Object component) {
        super(component, rootView, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }



}
