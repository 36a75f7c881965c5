/*
 * Holds one RecyclerView for a concrete binding subclass; the constructor stores it and registers
 * zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView ;

    public RecyclerBaseBinding(Object component, View rootView, RecyclerView recyclerView) {
        super(component, rootView, 0);
        this.recyclerView  = recyclerView ;
    }
}
