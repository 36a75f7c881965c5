/*
 * Binds the product list screen, which includes a back-button toolbar layout along with filter,
 * compare and progress views and a RecyclerView inside a NestedScrollView. mapBindings fills 15
 * slots: the root at 0, the toolbar include at 2, and the id-mapped views at 1 and 3 to 14. The
 * private constructor hands thirteen of them to ChipFilterBinding in that superclass's parameter
 * order, not in slot order, then ties the toolbar in as a contained binding. Invalidation, pending
 * checks and execution each handle this binding's flag first and then the included toolbar.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public final class ProductListBindingImpl extends ChipFilterBinding  {

    /**
     * 15 matches the slot count passed to mapBindings. Here the include sits at slot 2, because
     * slot 1 is taken by a mapped id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {"toolbar_with_back_button"};
        // Declares that the root (index 0) contains one include of toolbar_with_back_button, whose
        // binding lands in slot 2.
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.product_no_data_view, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.product_filter_items, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.constraint_compare_filter_section, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btn_product_compare, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btn_product_compare_text, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_cancel_compare, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.iv_cancel_compare, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.prod_filter_view, 9);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.prod_filter, 10);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.product_progress_bar, 11);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.product_list_scroll_view, 12);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.product_list_views, 13);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.color_holder_recycler_view, 14);
    }

    public ProductListBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13, the product_list_views entry, is mapped but not passed. bindings[2] is cast to
        // BaseToolbarBinding because mapBindings stores the included layout's binding object in
        // that slot, not its view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (SimpleTextView) bindings[6]
            , (RecyclerView) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ChipGroup) bindings[3]
            , (NestedScrollView) bindings[12]
            , (View) bindings[1]
            , (ProgressBar) bindings[11]
            , (BaseToolbarBinding) bindings[2]
            , (LinearLayout) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding binding = this.includedBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings clears
                // it. The included bar is invalidated outside this lock.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
