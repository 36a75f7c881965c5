/*
 * Binds the cart summary screen: a RelativeLayout root with two included layouts, a back-button
 * toolbar and a full-screen progress bar. It also holds a step view, a radio group, two text views
 * and a proceed button. The constructor builds a thirteen-slot array with mapBindings, passes the
 * views and both include bindings to CartSummaryBaseBinding, and registers each include as a
 * contained binding. Each lifecycle method acts on this binding's dirty flags and then forwards to
 * both includes, so a pending state in either include keeps the whole screen pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public final class CartSummaryBinding2 extends CartSummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit directly under the root (slot 0). The toolbar binding lands in slot 1
        // and the progress bar binding in slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(
            0, new String[] {"toolbar_with_back_button", "full_screen_progress_bar"},
            new int[] {1, 2},
            new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button,
                com.norsazo.es.procolor.R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.relative_layout_main, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.content_order_summery, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_no_of_items, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cart_state, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.scroll_view_rdbtns, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.options, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.radio_group_btn, 9);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ly_payment, 10);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_shopping_cart_total, 11);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btnProceedToPayment, 12);
    }

    public CartSummaryBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0, the two includes at 1 and 2, and ten id-mapped views at 3
        // to 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartSummaryBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor: btnProceedToPayment (slot 12), cart_state
        // (6), progress include (2), content_order_summery (4), radio_group_btn (9),
        // relative_layout_main (3), toolbar include (1), tv_no_of_items (5),
        // tv_shopping_cart_total (11).
        super(bindingComponent, root, (SimpleButton) bindings[12]
            , (HorizontalStepView) bindings[6]
            , (FrameProgressBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (CustomRadioGroup) bindings[9]
            , (RelativeLayout) bindings[3]
            , (BaseToolbarBinding) bindings[1]
            , (SimpleTextView) bindings[5]
            , (SimpleTextView) bindings[11]
            );
        // Link the included bindings back to this binding.
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBinding = this.progressLayout;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // executeBindings, hasPendingBindings and invalidateAll all visit the progress include before the toolbar include.
        executeBindingsOn(progressLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero dirty flags end the check before either include is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        // requestRebind runs last, after both includes have been invalidated.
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
