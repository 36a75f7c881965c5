package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

/**
 * Wraps a single RecyclerView under a LinearLayout root; there are no bound variables.
 */
public final class WidgetRecyclerBinding extends RecyclerViewBinding {

    public static final SparseIntArray sWidgetRecyclerViewIds;
    public long dirtyFlags = -1;
    static {
        sWidgetRecyclerViewIds = new SparseIntArray();
        sWidgetRecyclerViewIds.put(R.id.widget_recycler, 1);
    }

    public WidgetRecyclerBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // 2 slots: the root at 0 and widget_recycler at 1.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 2, null, sWidgetRecyclerViewIds));
    }

    private WidgetRecyclerBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // The flag stays set until a0 clears it, so d0 reports pending work right after
            // construction.
            this.dirtyFlags = 1;
        }
        h0();
    }

    @Override
    public final void a0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
