/*
 * Wires a coupon and price-summary layout of fifteen views into FormButtonsBinding, with no bound
 * expressions. The public constructor has mapBindings fill a fifteen-slot array using viewIdMap.
 * The private constructor casts eleven slots into the superclass, clears the root tag, stores
 * itself on the root view and calls invalidateAll(). After that, the only changing state is the
 * synchronized dirtyFlags word, which invalidateAll() sets and executeBindings() clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class CouponDiscountBindingImpl extends FormButtonsBinding   {

    /**
     * Gives slot numbers 1 to 14 for each view id. Slot 0 is left for the root layout, which is
     * why the array size is 15.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.norsazo.es.procolor.R.id.cvDiscountLayout, 1);
        viewIdMap.put(com.norsazo.es.procolor.R.id.ll_discount_coupon, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.ed_discount_code_shopping_cart, 3);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_apply_coupon_code, 4);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_remove_coupon_code, 5);
        viewIdMap.put(com.norsazo.es.procolor.R.id.discount_succes_error_message, 6);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_discount_applied_title, 7);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_sub_total_title, 8);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_sub_total, 9);
        viewIdMap.put(com.norsazo.es.procolor.R.id.llDiscountPrice, 10);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_discount_title, 11);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_discount, 12);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_estimated_delivery_title, 13);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_estimated_delivery_cost, 14);
    }

    public CouponDiscountBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The size 15 must stay one more than the largest slot in viewIdMap; otherwise the highest
        // slot falls outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }
    private CouponDiscountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers. For example,
        // the two buttons come from slots 4 and 5, then the layout from slot 1, so a new view must
        // be added at the matching position and slot.
        super(bindingComponent, view
            , (SimpleButton) bindings[4]
            , (SimpleButton) bindings[5]
            , (LinearLayout) bindings[1]
            , (SimpleTextView) bindings[6]
            , (SimpleEditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (SimpleTextView) bindings[12]
            , (SimpleTextView) bindings[7]
            , (SimpleTextView) bindings[14]
            , (SimpleTextView) bindings[9]
            );
        SimpleTextView discountTitle = (SimpleTextView) bindings[11];
        SimpleTextView estimatedDeliveryTitle = (SimpleTextView) bindings[13];
        SimpleTextView subTotalTitle = (SimpleTextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so a binding lookup on
        // that view returns this instance.
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every pending bit under the instance lock, so hasPendingBindings() returns false until a bit is set
     * again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    /**
     * The field starts with all bits set, so this reports true until executeBindings() clears it. Java does not
     * guarantee atomic long writes without this lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind() is called.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This layout declares no variables, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, any change callback is declined and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
