/*
 * Binds a layout holding only a RecyclerView: mapBindings finds it in slot 1 and passes it to
 * RecyclerViewBinding, while slot 0 is cast to LinearLayout. With no variables, the flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class WidgetRecyclerBinding extends RecyclerViewBinding {

    /**
     * One id, mapped to slot 1.
     */
    public static final SparseIntArray sWidgetRecyclerViewIds;
    public long dirtyFlags = -1;
    static {
        sWidgetRecyclerViewIds = new SparseIntArray();
        sWidgetRecyclerViewIds.put(R.id.widget_recycler, 1);
    }

    public WidgetRecyclerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sWidgetRecyclerViewIds));
    }

    private WidgetRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag stays set until executeBindings clears it, so hasPendingBindings reports pending work right after
            // construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
