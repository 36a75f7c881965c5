/*
 * Binds a row of three text views for quantity, pack size and price inside a root LinearLayout. It
 * passes them to TextTripleBinding in pack size, price, quantity order. invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings only clears the mark, since nothing is
 * bound from data.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class PriceInfoBinding extends TextTripleBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.quantity, 1);
        sViewIds.put(R.id.pack_size, 2);
        sViewIds.put(R.id.price, 3);
    }

    public long dirtyFlags = -1;

    public PriceInfoBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, and quantity, pack size and price at 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private PriceInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 3 and 1 are passed in that order, so the superclass receives pack size first.
        super(bindingComponent, root, (SimpleTextView) bindings[2], (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores 0x1 under the lock, then calls requestRebind outside it.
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
            // Returns true from construction until executeBindings stores 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
