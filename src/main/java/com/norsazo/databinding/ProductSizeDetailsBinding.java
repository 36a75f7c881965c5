/*
 * Binds a LinearLayout root holding a SimpleTextView and a RecyclerView, on top of
 * ColourPairBinding. It maps three slots, passes the two views to the superclass, tags the root
 * and marks itself dirty. The dirty value toggles between 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports whether it is non-zero. No variables or observed
 * fields are handled.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductSizeDetailsBinding extends ColourPairBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndexMap.put(com.norsazo.es.procolor.R.id.tv_product_size_product_details, 1);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.rv_product_size_product_details, 2);
    }

    public ProductSizeDetailsBinding(View view, DataBindingComponent bVar) {
        // Three slots: the root LinearLayout at 0 plus the two mapped views at 1 and 2.
        this(bVar, view, ViewDataBinding.mapBindings(bVar, view, 3, null, viewIndexMap));
    }

    private ProductSizeDetailsBinding(DataBindingComponent bVar, View view, Object[] objArr) {
        // Through ColourPairBinding's three-view constructor, the RecyclerView from slot 2 becomes
        // mAnchorView and the text view from slot 1 becomes footerView.
        super(bVar, view, (RecyclerView) objArr[2], (SimpleTextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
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
