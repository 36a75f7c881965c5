/*
 * Binds a product comparison card to ConstraintCardBinding; the card is rooted in a
 * ConstraintLayout with nine id-tagged views. mapBindings fills a ten-slot array once. The private
 * constructor picks six of those views, clears the root's tag, stores this binding on the root and
 * calls invalidateAll. Because the layout has no variables, the rebind methods only move a dirty
 * flag between 0x1 and 0, and setVariable rejects every id.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;

public final class CompareProductItemBindingImpl extends ConstraintCardBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slots run 1 to 9 in id order, plus root slot 0, which is why mapBindings is given 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cardView, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cl_compared_product, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cl_iv_product, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.iv_product, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ic_delete_product, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_product, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cl_add_product, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.iv_add_proudct, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_add_product, 9);
    }

    public CompareProductItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private CompareProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 7, 2, 5, 4 and 6 are handed on, in the superclass order; slots 3
        // (cl_iv_product), 8 and 9 are located but not kept as fields.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (SimpleTextView) bindings[6]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction until the first executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
