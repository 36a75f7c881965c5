/*
 * Binds a section built from a ChipGroup, two ImageViews, a LinearLayout and a SimpleTextView. The
 * constructor maps nine slots, passes those five views to ProductFilterBinding and records itself
 * on the root. It declares no variables, so its dirty flag only carries one scheduled rebind pass,
 * which clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public final class ProductQuantityBinding extends ProductFilterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_quantity_product_details, 1);
        sViewsWithIds.put(R.id.quantity_product_details, 2);
        sViewsWithIds.put(R.id.iv_remove_product_details, 3);
        sViewsWithIds.put(R.id.tv_selected_quantity_product_details, 4);
        sViewsWithIds.put(R.id.iv_add_product_details, 5);
        sViewsWithIds.put(R.id.size_linear, 6);
        sViewsWithIds.put(R.id.tv_product_size_product_details, 7);
        sViewsWithIds.put(R.id.chips_product_size, 8);
    }

    public ProductQuantityBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus the eight ids listed above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProductQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 8, 5, 3, 6 and 4 in that order. Slots 5 and 3 are both
        // ImageView, so swapping them would swap the base's fields without any cast error.
        super(bindingComponent, root, (ChipGroup) bindings[8], (ImageView) bindings[5]
            , (ImageView) bindings[3], (LinearLayout) bindings[6], (SimpleTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules the library's pending-binding pass, which later calls
        // executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
