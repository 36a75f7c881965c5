/*
 * Binds a price-summary layout. mapBindings reads seven id-tagged views into an eight-slot array
 * with the root LinearLayout at slot 0, and the constructor hands slot 3 (llDiscountLayout) to the
 * superclass. Construction ends with invalidateAll, leaving dirtyFlags at 1 and a rebind
 * requested. executeBindings clears the flags without setting view values.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class PriceSummaryBinding2 extends CardLayoutBinding {

    /**
     * Ids take slots 1 to 7. tvEstimatedDelivery at 7 is the highest, which fits the array length
     * of 8 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public PriceSummaryBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private PriceSummaryBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast to LinearLayout must match the view carrying llDiscountLayout, or construction
        // fails with ClassCastException.
        super(bindingComponent, view, (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // True while any flag bit is set. In this class only executeBindings resets the flags to zero.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tvSubtotalHeading, 1);
        sparseIntArray.put(R.id.tvSubtotal, 2);
        sparseIntArray.put(R.id.llDiscountLayout, 3);
        sparseIntArray.put(R.id.tvTotalDiscountHeading, 4);
        sparseIntArray.put(R.id.tvTotalDiscountPrice, 5);
        sparseIntArray.put(R.id.tvEstimatedDeliveryHeading, 6);
        sparseIntArray.put(R.id.tvEstimatedDelivery, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so field callbacks never request a rebind from here.
        return false;
    }
}
