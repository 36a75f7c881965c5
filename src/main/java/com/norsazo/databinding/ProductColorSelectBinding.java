/*
 * Binds a seven-slot layout with no includes: the LinearLayout root at slot 0 plus six views found
 * by id in slots 1 to 6, passed to BottomSheetBaseBinding. There are no variables or observed
 * fields, so mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and
 * schedules one, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductColorSelectBinding extends BottomSheetBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The id table alone drives the mapping; its highest slot, 6, plus the root gives the
        // count 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_select_color_product_details, 1);
        sViewsWithIds.put(R.id.iv_selectcolor_product_details_page, 2);
        sViewsWithIds.put(R.id.tv_select_color_product_details_page, 3);
        sViewsWithIds.put(R.id.ly_color_name_product_details, 4);
        sViewsWithIds.put(R.id.tv_color_name_product_details, 5);
        sViewsWithIds.put(R.id.tv_change_color_product_details, 6);
    }

    public long mDirtyFlags = -1L;

    public ProductColorSelectBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProductColorSelectBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts must match the mapped views; the order follows the superclass parameters, not slot
        // numbers, and the root's tag is cleared afterwards.
        super(bindingComponent, view,
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[5],
                (SimpleTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the flag, since no view values are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Refuses every variable id, as none are declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
