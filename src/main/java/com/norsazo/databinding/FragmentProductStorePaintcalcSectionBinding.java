/*
 * Binds the store and paint calculator section of a product page, a plain layout with no variables
 * or observed fields. mapBindings fills a 7-slot array from the id table, and the constructor
 * passes four LinearLayout slots to the superclass. dirtyFlags only tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentProductStorePaintcalcSectionBinding extends LinearPanelsBinding {
    /**
     * The root is slot 0 and the six ids take slots 1 to 6, hence the count of 7 given to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ly_store_product_details, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ly_locate_product_details, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.text_view_store_heading, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ly_paint_calc_product_details, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ly_paint_calculator_product_details, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.text_view_paint_heading, 6);
    }

    public FragmentProductStorePaintcalcSectionBinding(View rv, DataBindingComponent bindingComponent) {
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 7, null, viewsWithIds));
    }

    private FragmentProductStorePaintcalcSectionBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass argument order is slots 2, 4, 5 and then 1: the locate, paint calc, paint
        // calculator and store detail layouts. This order must change whenever the id table does.
        super(bindingComponent, rv, (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. requestRebind then schedules
            // executeBindings, which clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
