/*
 * Binds a single-text list row. The constructor maps two slots, passes the AppCompatTextView at
 * slot 1 to BaseDividerBinding, clears the tag on the root LinearLayoutCompat and records itself
 * on the root. It declares no variables, so invalidateAll and executeBindings only set and clear
 * the dirty flag around one scheduled rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class RecyclerItemTextBinding extends BaseDividerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_recycler_view, 1);
    }

    public RecyclerItemTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast on slot 0 below requires the layout root to be a LinearLayoutCompat; any other
        // root type throws ClassCastException during construction.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setVariable calls made through the generic binding API
        // change nothing here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
