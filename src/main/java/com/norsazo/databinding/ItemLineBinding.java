package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

public final class ItemLineBinding extends ColourPairBinding {

    public static final SparseIntArray sViewIds;

    static {
        // Slot 0 is the root RelativeLayout, so two mapped views give 3 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_item_recycler_view, 1);
        sViewIds.put(R.id.line_143, 2);
    }

    public long dirtyFlags = -1;

    public ItemLineBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 3, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private ItemLineBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Only slot 2 goes to the superclass. Slot 1 is mapped but not passed on.
        super(bindingComponent, root, (View) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e0();
    }

    /**
     * Stores 0x1 under the lock, then calls h0 once the lock is released.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
