/*
 * Abstract binding that holds a single RecyclerView for a list layout; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ColorListBinding(Object obj, View view, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
    }
}
