package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public final class CartSummaryBinding extends StepProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // The 15 here matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] data = {"toolbar_with_back_button", "full_screen_progress_bar"};
        // Both includes sit inside the layout at slot 0 and fill slots 1 and 2, in the same order
        // as their layout names in data.
        sIncludes.setIncludes(0, data, new int[]{1, 2}, new int[]{R.layout.toolbar_with_back_button, R.layout.full_screen_progress_bar});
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

    public CartSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private CartSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root RelativeLayout, arrives as headerLayout and has its tag cleared below.
        super(bindingComponent, root, (HorizontalStepView) bindings[8], (SimpleTextView) bindings[14],
                (FrameProgressBinding) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[0],
                (NestedScrollView) bindings[10], (BaseToolbarBinding) bindings[1], (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[4], (SimpleTextView) bindings[5], (SimpleTextView) bindings[7]);
        // mContainingBinding on each include is set to this binding only when that include is present.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        headerLayout.setTag(null);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This binding's own flag is 0x4. invalidateAll is then forwarded to both includes, so both must be
     * present by this point.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock. The includes are queried only after it is
     * released, and the first dirty one ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's own flags first, then calls executeBindingsOn on each include.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedLayout);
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
