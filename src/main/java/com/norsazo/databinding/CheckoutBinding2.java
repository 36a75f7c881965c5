/*
 * Binds a checkout screen with a step view, a checkbox, item-count and total texts and a proceed
 * button. It is built from four included layouts: a back-button toolbar, a full-screen progress
 * overlay and two copies of one content layout. The constructor maps fourteen slots, hands
 * thirteen of them to the base class, links each included binding that was found as a child and
 * marks everything dirty. executeBindings, hasPendingBindings and invalidateAll each walk the same
 * four children: toolbar, stepToolbar, secondToolbar and fullScreenProgress.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public final class CheckoutBinding2 extends AbstractStepProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Includes whose parent is slot 0 land in slots 2 and 5, and the two whose parent is slot
        // 1 land in 3 and 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_back_button", "full_screen_progress_bar"}
                , new int[]{2, 5}
                , new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button, com.norsazo.es.procolor.R.layout.full_screen_progress_bar});
        // The same layout is included twice, so slots 3 and 4 hold two separate bindings of one
        // type.
        sIncludes.setIncludes(1, new String[]{"layout_checkout_content_add_to_cart", "layout_checkout_content_add_to_cart"}
                , new int[]{3, 4}
                , new int[]{com.norsazo.es.procolor.R.layout.layout_checkout_content_add_to_cart, com.norsazo.es.procolor.R.layout.layout_checkout_content_add_to_cart});
        // Plain views found by id fill slots 6 to 13, after all the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.content_order_summery, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_no_of_items, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cart_state, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.scroll_view_address_fragment, 9);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.checkbox_parent_content, 10);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.checkout_address_fragment, 11);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_shopping_cart_total, 12);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btnProceedCheckout_address_fragment, 13);
    }

    /**
     * Starts at -1 so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1;

    public CheckoutBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, slot 13, the
        // proceed button, comes first and slot 0 sits ninth.
        super(bindingComponent, root, (SimpleButton) bindings[13], (HorizontalStepView) bindings[8],
                (AppCompatCheckBox) bindings[10], (CouponDiscountBinding) bindings[3],
                (FrameProgressBinding) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[1],
                (CouponDiscountBinding) bindings[4], (RelativeLayout) bindings[0],
                (ScrollView) bindings[9], (BaseToolbarBinding) bindings[2], (SimpleTextView) bindings[7],
                (SimpleTextView) bindings[12]);
        LinearLayout checkoutAddressFragment = (LinearLayout) bindings[11];
        // Each included binding is linked as a child only if it was found.
        if (this.stepToolbar != null) {
            setContainedBinding(this.stepToolbar);
        }
        if (this.fullScreenProgress != null) {
            setContainedBinding(this.fullScreenProgress);
        }
        this.mainLayout.setTag(null);
        if (this.secondToolbar != null) {
            setContainedBinding(this.secondToolbar);
        }
        this.rightContainer.setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Registers this binding on the root so the library can find it from that view.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock first, and then each child runs its own pending
        // bindings outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.stepToolbar);
        executeBindingsOn(this.secondToolbar);
        executeBindingsOn(this.fullScreenProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one of the four children reports pending work, and returns
        // false only when all of them are idle.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (stepToolbar.hasPendingBindings()) {
            return true;
        }
        if (secondToolbar.hasPendingBindings()) {
            return true;
        }
        if (fullScreenProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next pass clears
            // it.
            this.mDirtyFlags = 16;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts.
        this.toolbar.invalidateAll();
        this.stepToolbar.invalidateAll();
        this.secondToolbar.invalidateAll();
        this.fullScreenProgress.invalidateAll();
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
