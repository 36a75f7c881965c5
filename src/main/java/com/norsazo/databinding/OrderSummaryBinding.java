/*
 * Binds the order-summary layout. mapBindings gathers the root ConstraintLayout and sixteen
 * id-tagged views into a 17-slot array, and the private constructor casts chosen slots and passes
 * them to the superclass in its parameter order, not slot order. After tagging the root view with
 * this binding, the constructor calls invalidateAll, which sets dirtyFlags and requests a rebind.
 * The three lifecycle overrides share dirtyFlags under the instance lock, and executeBindings only
 * resets it, since no view values are written.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class OrderSummaryBinding extends ContentListBinding {

    /**
     * Each put gives a view id its slot. For example, btn_OK maps to 16, and slot 16 is cast to
     * SimpleButton as the second superclass argument, while rv_order_items at slot 6 becomes the
     * RecyclerView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public OrderSummaryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private OrderSummaryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the superclass, so each slot's cast must match that view's actual
        // type in the inflated layout. A mismatch throws ClassCastException here, during
        // construction.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (SimpleButton) bindings[16], (View) bindings[7], (FrameLayout) bindings[1], (View) bindings[3], (RecyclerView) bindings[6], (SimpleTextView) bindings[13], (SimpleTextView) bindings[12], (SimpleTextView) bindings[5], (SimpleTextView) bindings[15], (SimpleTextView) bindings[9], (SimpleTextView) bindings[8], (SimpleTextView) bindings[11], (SimpleTextView) bindings[10]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only executeBindings resets the flags to zero in this class.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 here means the same to hasPendingBindings
            // as the -1 set in the constructor.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.order_summary_loader, 1);
        sparseIntArray.put(R.id.bottom_sheet_container, 2);
        sparseIntArray.put(R.id.rectangle_1, 3);
        sparseIntArray.put(R.id.orderSummaryTitle, 4);
        sparseIntArray.put(R.id.tvItemCount, 5);
        sparseIntArray.put(R.id.rv_order_items, 6);
        sparseIntArray.put(R.id.divider_view, 7);
        sparseIntArray.put(R.id.tv_sub_total_title, 8);
        sparseIntArray.put(R.id.tv_sub_total, 9);
        sparseIntArray.put(R.id.tv_total_discount_title, 10);
        sparseIntArray.put(R.id.tv_total_discount, 11);
        sparseIntArray.put(R.id.tv_delivery_cost_title, 12);
        sparseIntArray.put(R.id.tv_delivery_cost, 13);
        sparseIntArray.put(R.id.tv_total_title, 14);
        sparseIntArray.put(R.id.tv_order_total, 15);
        sparseIntArray.put(R.id.btn_OK, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
