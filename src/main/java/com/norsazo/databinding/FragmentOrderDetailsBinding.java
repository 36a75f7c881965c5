/*
 * Binds the order details layout, a fixed view tree with no variables or observed fields. The
 * static id table lets mapBindings place each view in a 22-slot array, and the constructor passes
 * nine of those slots to the superclass: the item list plus the order and amount texts. dirtyFlags
 * only records whether a rebind is pending. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class FragmentOrderDetailsBinding extends ColorInfoBinding {
    /**
     * Maps each layout id to its array slot. Slot 0 is the root, so the 21 ids take slots 1 to 21
     * and mapBindings is told 22.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding counts as pending until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_order_details, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_order_number, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.cl_order_status, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_order_status_title, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_order_status, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_order_summary, 6);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.cl_product_details, 7);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_product_details, 8);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_total_price, 9);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.rv_order_items_list_view, 10);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.cl_amount_details, 11);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_total_amount_title, 12);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_total_amount, 13);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_tax_title, 14);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_tax, 15);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_delivery_cost_title, 16);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_delivery_cost, 17);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_discount_applied_title, 18);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_discount_applied, 19);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_amount_paid_title, 20);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_amount_paid, 21);
    }

    public FragmentOrderDetailsBinding(View rv, DataBindingComponent bindingComponent) {
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 22, null, viewsWithIds));
    }

    private FragmentOrderDetailsBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are picked by index, so this argument order must match the superclass parameters.
        // Slot 10 is the item RecyclerView and slot 12 is the total amount title. An id renumbered
        // in the table above must be renumbered here too.
        super(bindingComponent, rv, (RecyclerView) bindings[10], (SimpleTextView) bindings[21], (SimpleTextView) bindings[17], (SimpleTextView) bindings[19], (SimpleTextView) bindings[2], (SimpleTextView) bindings[5], (SimpleTextView) bindings[15], (SimpleTextView) bindings[13], (SimpleTextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets it be found again from the root
        // view. invalidateAll comes last so the first rebind runs on a fully built binding.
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
