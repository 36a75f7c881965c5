/*
 * Concrete binding for the checkout payment layout, built in two steps. The public constructor
 * runs mapBindings to collect 47 views and includes into an array, and the private constructor
 * casts each entry and hands it to the superclass. It then attaches the includes, tags the root
 * view with itself and calls invalidateAll to schedule the first rebind. The layout binds no
 * variables, so a pass only clears the flag and runs the includes.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

/**
 * Binding for the checkout payment screen. Besides its own views, it drives two included bindings,
 * the toolbar and the progress bar, in executeBindings, hasPendingBindings and invalidateAll.
 */
public final class CheckoutPaymentBinding extends StepProgressFormBinding {
    /**
     * mapBindings reads this to find which indexes hold included layouts and to place their
     * bindings in the returned array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding indexes 3 to 46. mapBindings puts each view found by id at its
     * index, so any change here has to be matched by the casts in the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 4
     * before any pass runs.
     */
    public long mDirtyFlags = -1;

    static {
        // 47 slots cover indexes 0 to 46 and match the count passed to mapBindings below. Both must reach
        // index 46, the highest used.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(47);
        includedLayouts = layouts;
        // The toolbar and the progress bar are included layouts at binding indexes 1 and 2.
        layouts.setIncludes(0, new String[]{"toolbar_with_back_button", "full_screen_progress_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_with_back_button, R.layout.full_screen_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.relative_layout_main, 3);
        viewIdMap.put(R.id.content_order_summery, 4);
        viewIdMap.put(R.id.tv_no_of_items, 5);
        viewIdMap.put(R.id.rl_payment_summary, 6);
        viewIdMap.put(R.id.cart_state, 7);
        viewIdMap.put(R.id.scroll_view_rdbtns, 8);
        viewIdMap.put(R.id.tv_title_delivery_address, 9);
        viewIdMap.put(R.id.imgEditDeliveryAddress, 10);
        viewIdMap.put(R.id.tv_name_fragment_payment, 11);
        viewIdMap.put(R.id.tv_addr_line_1_payment, 12);
        viewIdMap.put(R.id.tv_addr_line_2_payment, 13);
        viewIdMap.put(R.id.tv_addr_city_payment, 14);
        viewIdMap.put(R.id.tv_addr_pincode_payment, 15);
        viewIdMap.put(R.id.tv_phone_num_payment, 16);
        viewIdMap.put(R.id.tv_email_payment, 17);
        viewIdMap.put(R.id.tv_title_billing_address, 18);
        viewIdMap.put(R.id.imgEditBillingAddress, 19);
        viewIdMap.put(R.id.tv_no_billing_addr, 20);
        viewIdMap.put(R.id.linear_layout_content_billing_addr, 21);
        viewIdMap.put(R.id.tv_billing_name_fragment_payment, 22);
        viewIdMap.put(R.id.tv_billing_line_1_payment, 23);
        viewIdMap.put(R.id.tv_billing_line_2_payment, 24);
        viewIdMap.put(R.id.tv_billing_city_payment, 25);
        viewIdMap.put(R.id.tv_billing_pincode_payment, 26);
        viewIdMap.put(R.id.tv_billing_phone, 27);
        viewIdMap.put(R.id.tv_billing_email, 28);
        viewIdMap.put(R.id.tv_title_delivery, 29);
        viewIdMap.put(R.id.tv_delivery_1, 30);
        viewIdMap.put(R.id.tv_delivery_2, 31);
        viewIdMap.put(R.id.checkout_address_fragment, 32);
        viewIdMap.put(R.id.tv_terms_condition, 33);
        viewIdMap.put(R.id.checkboxTermsCondition, 34);
        viewIdMap.put(R.id.tv_termsandconditions_accept, 35);
        viewIdMap.put(R.id.tv_termsandconditionsbutton, 36);
        viewIdMap.put(R.id.tv_shopping_cart_total, 37);
        viewIdMap.put(R.id.btn_make_payment, 38);
        viewIdMap.put(R.id.rl_failed_payment, 39);
        viewIdMap.put(R.id.ll_amount, 40);
        viewIdMap.put(R.id.total_amount_txt, 41);
        viewIdMap.put(R.id.tv_inc_tax, 42);
        viewIdMap.put(R.id.total_amount, 43);
        viewIdMap.put(R.id.tv_total, 44);
        viewIdMap.put(R.id.tv_payment_failed_msg, 45);
        viewIdMap.put(R.id.btn_retry_payment, 46);
    }

    public CheckoutPaymentBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The returned array has 47 entries indexed as in viewIdMap and includedLayouts; index 0
        // is the root RelativeLayout.
        this(view, component, ViewDataBinding.mapBindings(component, view, 47, includedLayouts, viewIdMap));
    }

    private CheckoutPaymentBinding(View view, androidx.databinding.DataBindingComponent component, Object[] objArr) {
        // Each entry is cast to the type of its view in the layout, so a wrong index fails here
        // with a ClassCastException. For example, objArr[2] has to be the progress-bar include, a
        // FrameProgressBinding.
        super(component, view, (SimpleButton) objArr[38], (SimpleButton) objArr[46], (HorizontalStepView) objArr[7],
                (AppCompatCheckBox) objArr[34], (FrameProgressBinding) objArr[2], (LinearLayout) objArr[4],
                (AppCompatImageView) objArr[19], (AppCompatImageView) objArr[10], (LinearLayout) objArr[21],
                (RelativeLayout) objArr[3], (RelativeLayout) objArr[39], (NestedScrollView) objArr[8],
                (BaseToolbarBinding) objArr[1], (SimpleTextView) objArr[43], (SimpleTextView) objArr[41],
                (SimpleTextView) objArr[14], (SimpleTextView) objArr[12], (SimpleTextView) objArr[13],
                (SimpleTextView) objArr[15], (SimpleTextView) objArr[25], (SimpleTextView) objArr[28],
                (SimpleTextView) objArr[23], (SimpleTextView) objArr[24], (SimpleTextView) objArr[22],
                (SimpleTextView) objArr[27], (SimpleTextView) objArr[26], (SimpleTextView) objArr[30],
                (SimpleTextView) objArr[31], (SimpleTextView) objArr[17], (SimpleTextView) objArr[42],
                (SimpleTextView) objArr[11], (SimpleTextView) objArr[20], (SimpleTextView) objArr[5],
                (SimpleTextView) objArr[45], (SimpleTextView) objArr[16], (SimpleTextView) objArr[37],
                (SimpleTextView) objArr[36], (SimpleTextView) objArr[44]);
        ViewDataBinding progressBinding = this.toolbarInclude;
        // Each include stores this binding in its mContainingBinding field; this is skipped when the include is
        // null.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        ViewDataBinding toolbarBinding = this.footerInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Storing this binding on the root view under R.id.dataBinding lets the binding be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind; no view is written until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, but the includes run outside it. An
            // invalidateAll arriving during the pass sets the flag again and triggers another pass
            // instead of being lost.
            this.mDirtyFlags = 0;
        }
        // This binding writes no values of its own, so the whole pass consists of executing the
        // two includes.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes the whole binding report pending, so executeBindings runs and in
        // turn executes both includes.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 4 marks this binding dirty. invalidateAll on both includes then carries a full invalidate
            // down to the toolbar and progress bar before requestRebind.
            this.mDirtyFlags = 4;
        }
        this.toolbarInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification is never handled.
        return false;
    }
}
