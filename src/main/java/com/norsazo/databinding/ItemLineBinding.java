/*
 * Binds a list item whose root is a RelativeLayout holding a text view and a line view; only slot
 * 2, the line view, is passed to ColourPairBinding. dirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ItemLineBinding extends ColourPairBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_item_recycler_view, 1);
        sViewIds.put(R.id.line_143, 2);
    }

    public long dirtyFlags = -1;

    public ItemLineBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the two sViewIds entries at 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private ItemLineBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores 0x1 under the lock, then calls requestRebind once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // With no variables to apply, clearing the flags ends the rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
