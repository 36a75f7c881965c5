/*
 * Binds a filter row made of a text label and a ChipGroup. The public constructor maps the
 * layout's views into a three-slot array, and the private one passes slot 2 and slot 1 up to
 * ChipGroupBinding. dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it, all under the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public final class FilterChipsBinding extends ChipGroupBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.filter_row_tv, 1);
        sViewIds.put(R.id.filter_chip_group, 2);
    }

    public long dirtyFlags = -1;

    public FilterChipsBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayout at 0, the label at 1 and the chip group at 2,
        // matching sViewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private FilterChipsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the chip group before the label, the reverse of their slot order.
        super(bindingComponent, root, (ChipGroup) bindings[2], (SimpleTextView) bindings[1]);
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
