/*
 * Binds a recently-viewed row. Slot 0 is the root LinearLayout handed to BaseLinearLayoutBinding;
 * slot 1 (the item RecyclerView container) and slot 2 (the right-arrow ImageView) are only
 * type-checked. No variables or observed fields exist, so the rebind cycle is just invalidateAll
 * setting mDirtyFlags, executeBindings clearing it and hasPendingBindings testing it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class RecentlyViewedBinding extends BaseLinearLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recently_viewed_item_recyclerview_container, 1);
        sViewsWithIds.put(R.id.right_arrow_indicator_iv, 2);
    }

    public RecentlyViewedBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecentlyViewedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the two-view call in PaintDetailBinding, this superclass call adds a trailing 0
        // after the LinearLayout.
        super(bindingComponent, root, (LinearLayout) bindings[0], 0);
        // views without a field are still type-checked
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ImageView arrowView = (ImageView) bindings[2];
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes the object's lock, so a concurrent invalidateAll cannot interleave its write with
        // this reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // only bit 0x1 is left set, so hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so setting any variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
