/*
 * Binds a product item layout whose ConstraintLayout root holds the seven views listed in
 * VIEW_IDS. The public constructor maps eight slots by VIEW_IDS, and the private one passes six of
 * them to the superclass, tags rootLayout, registers itself on the root and calls invalidateAll.
 * The item declares no variables or observed fields, so setVariable and onFieldChange return false
 * and executeBindings only resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ProductItemBinding2 extends CheckableItemBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Indices must stay unique and below the 8 passed to mapBindings, since the constructor reads slots
        // by these numbers.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.product_item_view_rl, 1);
        VIEW_IDS.put(R.id.ll_product_item_view, 2);
        VIEW_IDS.put(R.id.product_item_iv, 3);
        VIEW_IDS.put(R.id.product_item_name, 4);
        VIEW_IDS.put(R.id.product_color_view, 5);
        VIEW_IDS.put(R.id.cb_product_compare, 6);
        VIEW_IDS.put(R.id.disable_view, 7);
    }


    public ProductItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private ProductItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: checkbox (6), views 7 and 5,
        // image (3), text (4) and root (0); slots 1 and 2 are mapped but not passed.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatCheckBox) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Overwritten with 1 by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;


        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clearing to 0 makes hasPendingBindings false again; there are no expressions to
                // evaluate.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no included bindings, only this binding's flag decides what hasPendingBindings reports.
            this.dirtyFlags = 0x1L;
        }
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
