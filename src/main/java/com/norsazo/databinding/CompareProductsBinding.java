package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;

/**
 * Holds three product card slots and a toolbar, all of them included layouts.
 *
 * Nine slots: 0 is the root, 1 compareProducts, 2 the toolbar, 3 to 5 three cards built from one
 * layout, and 6 to 8 the VIEW_IDS entries.
 */
public final class CompareProductsBinding extends ViewDataBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public final SimpleButton btnFinishAddProduct;

    public final LinearLayout compareProducts;

    /**
     * All three card slots share ConstraintCardBinding, and each is a separate instance.
     */
    public final ConstraintCardBinding firstProductItem;

    public final ConstraintCardBinding secondProductItem;

    public final ConstraintCardBinding thirdProductItem;

    public final RecyclerView videosRV;

    public final BaseToolbarBinding toolbar;

    static {
        // The 9 must equal the count passed to mapBindings and exceed the highest slot used (8).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{2},
                new int[]{R.layout.toolbar_with_back_button});
        // Each card has its own slot, so the three stay separate bindings despite sharing a
        // layout. The constructor takes slots 3, 4 and 5 as the first, second and third product
        // item.
        INCLUDES.setIncludes(1, new String[]{"product_compare_card", "product_compare_card", "product_compare_card"}, new int[]{3, 4, 5},
                new int[]{R.layout.product_compare_card,
                R.layout.product_compare_card, R.layout.product_compare_card});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_product_compare, 6);
        VIEW_IDS.put(R.id.cl_button_done, 7);
        VIEW_IDS.put(R.id.button_done, 8);
    }


    public CompareProductsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private CompareProductsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 8 comes first because arguments follow the field constructor's parameter order,
        // not slot order.
        this(bindingComponent, root, (com.norsazo.framework.base.SimpleButton) bindings[8],
                
                (android.widget.LinearLayout) bindings[1], (com.norsazo.databinding.ConstraintCardBinding) bindings[3], (com.norsazo.databinding.ConstraintCardBinding) bindings[4], (com.norsazo.databinding.ConstraintCardBinding) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.norsazo.databinding.BaseToolbarBinding) bindings[2]
        );
        this.dirtyFlags = -1;
        this.compareProducts.setTag(null);
        // Registers this binding as the container of the included cards
        ViewDataBinding firstBinding = this.firstProductItem;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = this.secondProductItem;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ViewDataBinding thirdBinding = this.thirdProductItem;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }


        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public CompareProductsBinding(Object _bindingComponent, View _root,
        SimpleButton btnFinishAddProduct,
        LinearLayout compareProducts, ConstraintCardBinding firstProductItem,
        ConstraintCardBinding secondProductItem, ConstraintCardBinding thirdProductItem,
        RecyclerView videosRV, BaseToolbarBinding toolbar) {
        // 4 counts the included bindings: three product cards plus the toolbar.
        super(_bindingComponent, _root, 4);
        this.btnFinishAddProduct = btnFinishAddProduct;
        this.compareProducts = compareProducts;
        this.firstProductItem = firstProductItem;
        this.secondProductItem = secondProductItem;
        this.thirdProductItem = thirdProductItem;
        this.videosRV = videosRV;
        this.toolbar = toolbar;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        // Children are visited in the same order in executeBindings, hasPendingBindings and invalidateAll: toolbar, then first, second and
        // third card.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.firstProductItem);
        executeBindingsOn(this.secondProductItem);
        executeBindingsOn(this.thirdProductItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        // Stops at the first dirty child; later cards are not checked.
        if (this.firstProductItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondProductItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdProductItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All four includes are used without a null check, so none may be null once the
            // constructor calls invalidateAll. Each is invalidated through its own invalidateAll before this binding's
            // requestRebind.
            this.dirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        this.firstProductItem.invalidateAll();
        this.secondProductItem.invalidateAll();
        this.thirdProductItem.invalidateAll();
        this.requestRebind();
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
