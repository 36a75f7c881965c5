/*
 * Binds a product page price layout whose one price text view goes to the superclass, under a
 * LinearLayout root. With no variables or observed fields, the binding only tracks whether a
 * rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductDetailsPagePriceLayoutBinding extends TitleTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The value -1 sets every bit, so the binding reads as pending until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tv_product_price_product_details, 1);
    }

    public ProductDetailsPagePriceLayoutBinding(View rv, DataBindingComponent bindingComponent) {
        // There are two slots: the root at 0 and the price text view at 1.
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 2, null, viewsWithIds));
    }

    private ProductDetailsPagePriceLayoutBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rv, (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since no expressions are bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
