package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Nine slots: 0 is the root, 1 productsContainer, 2 the toolbar, 3 to 5 three cards built from one
 * layout, and 6 to 8 the VIEW_IDS entries.
 */
public final class CompareProductsBinding extends ProductCompareBinding {

    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The 9 must equal the count passed to g0 and exceed the highest slot used (8).
        INCLUDES = new androidx.databinding.ViewDataBinding.c_2(9);
        INCLUDES.a(0, new int[]{2}, new int[]{R.layout.toolbar_with_back_button},
                new String[]{"toolbar_with_back_button"});
        // Each card has its own slot, so the three stay separate bindings despite sharing a
        // layout. The constructor takes slots 3, 4 and 5 as the first, second and third product
        // item.
        INCLUDES.a(1, new int[]{3, 4, 5}, new int[]{R.layout.product_compare_card,
                R.layout.product_compare_card, R.layout.product_compare_card},
                new String[]{"product_compare_card", "product_compare_card", "product_compare_card"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_product_compare, 6);
        VIEW_IDS.put(R.id.cl_button_done, 7);
        VIEW_IDS.put(R.id.button_done, 8);
    }


    public CompareProductsBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private CompareProductsBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 8 comes first because arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, (com.norsazo.framework.base.SimpleButton) bindings[8],
                
                (android.widget.LinearLayout) bindings[1], (com.norsazo.databinding.ConstraintCardBinding) bindings[3], (com.norsazo.databinding.ConstraintCardBinding) bindings[4], (com.norsazo.databinding.ConstraintCardBinding) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.norsazo.databinding.BaseToolbarBinding) bindings[2]
        );
        this.dirtyFlags = -1;
        this.productsContainer.setTag(null);
        // Registers this binding as the container of the included cards
        ViewDataBinding firstBinding = this.firstProductItem;
        if (firstBinding != null) {
            firstBinding.v0 = this;
        }
        ViewDataBinding secondBinding = this.secondProductItem;
        if (secondBinding != null) {
            secondBinding.v0 = this;
        }
        ViewDataBinding thirdBinding = this.thirdProductItem;
        if (thirdBinding != null) {
            thirdBinding.v0 = this;
        }


        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.e0();
    }


    @Override
    public final void a0() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        // Children are visited in the same order in a0, d0 and e0: toolbar, then first, second and
        // third card.
        this.toolbarInclude.b0();
        this.firstProductItem.b0();
        this.secondProductItem.b0();
        this.thirdProductItem.b0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.d0()) {
            return true;
        }
        // Stops at the first dirty child; later cards are not checked.
        if (this.firstProductItem.d0()) {
            return true;
        }
        if (this.secondProductItem.d0()) {
            return true;
        }
        if (this.thirdProductItem.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // All four includes are used without a null check, so none may be null once the
            // constructor calls e0. Each is invalidated through its own e0 before this binding's
            // h0.
            this.dirtyFlags = 0x10L;
        }
        this.toolbarInclude.e0();
        this.firstProductItem.e0();
        this.secondProductItem.e0();
        this.thirdProductItem.e0();
        this.h0();
    }

}
