/*
 * Binds a LinearLayout holding the newer hue-bar view to LinearViewBinding, with the same two-slot
 * scheme as the older hue bar: slot 0 is the root and slot 1 the view tagged
 * view_color_hue_bar_for_product_to_color_new. Construction maps the tree once, clears the root's
 * tag through contentLayout, records this binding on the root and invalidates. With no variables,
 * the three rebind methods only manage the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ColourHueBarNewBindingImpl extends LinearViewBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.view_color_hue_bar_for_product_to_color_new, 1);
    }

    public ColourHueBarNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ColourHueBarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root layout is passed first and the bar view second, the reverse of the
        // argument order in ColourHueBarBindingImpl.
        super(bindingComponent, root,
                (LinearLayout) bindings[0]
                , (View) bindings[1]
                );
        // Runs after super, so contentLayout is already assigned.
        this.contentLayout.setTag(null);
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
     * True after construction or invalidateAll until the next executeBindings clears the flag.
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
