package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public final class CartSummaryBinding extends StepProgressBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // The 15 here matches the slot count passed to g0 below.
        sIncludes = new ViewDataBinding.c_2(15);
        String[] data = {"toolbar_with_back_button", "full_screen_progress_bar"};
        // Both includes sit inside the layout at slot 0 and fill slots 1 and 2, in the same order
        // as their layout names in data.
        sIncludes.a(0, new int[]{1, 2}, new int[]{R.layout.toolbar_with_back_button, R.layout.full_screen_progress_bar}, data);
        sViewIds = new SparseIntArray();
        // Plain views take slots 3 to 14, after the two include slots.
        sViewIds.put(R.id.ll_amount, 3);
        sViewIds.put(R.id.total_amount_txt, 4);
        sViewIds.put(R.id.tv_inc_tax, 5);
        sViewIds.put(R.id.total_amount, 6);
        sViewIds.put(R.id.tv_no_of_items, 7);
        sViewIds.put(R.id.cart_state, 8);
        sViewIds.put(R.id.content_order_summery, 9);
        sViewIds.put(R.id.scroll_view_rdbtns, 10);
        sViewIds.put(R.id.confirmation_lyt, 11);
        sViewIds.put(R.id.confirmationiv, 12);
        sViewIds.put(R.id.confirmation_title, 13);
        sViewIds.put(R.id.confirmation_msg, 14);
    }

    public long dirtyFlags = -1;

    public CartSummaryBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 15, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private CartSummaryBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 0, the root RelativeLayout, arrives as rootLayout and has its tag cleared below.
        super(bindingComponent, root, (HorizontalStepView) bindings[8], (SimpleTextView) bindings[14],
                (FullScreenProgressBarBinding) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[0],
                (NestedScrollView) bindings[10], (BaseToolbarBinding) bindings[1], (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[4], (SimpleTextView) bindings[5], (SimpleTextView) bindings[7]);
        // v0 on each include is set to this binding only when that include is present.
        if (progressBarBinding != null) {
            progressBarBinding.v0 = this;
        }
        rootLayout.setTag(null);
        if (toolbarBinding != null) {
            toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        e0();
    }

    /**
     * This binding's own flag is 0x4. e0 is then forwarded to both includes, so both must be
     * present by this point.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbarBinding.e0();
        progressBarBinding.e0();
        h0();
    }

    /**
     * Checks this binding's own flags under the lock. The includes are queried only after it is
     * released, and the first dirty one ends the check.
     */
    @Override
    public final boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.d0()) {
            return true;
        }
        if (progressBarBinding.d0()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's own flags first, then calls b0 on each include.
     */
    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbarBinding.b0();
        progressBarBinding.b0();
    }
}
