/*
 * Abstract holder whose single public final field is a RecyclerView set by the constructor;
 * ViewDataBinding is given zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    public final RecyclerView rvList;
    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView rvList) {
        super(_bindingComponent, _root, 0);
        // views
        this.rvList = rvList;
    }
}
