/*
 * Binds a LinearLayout containing one hue-bar view to LinearViewBinding, and the root itself is
 * also passed in as a field. The view array comes from a single mapBindings pass with two slots: 0
 * for the root and 1 for the id-tagged view. The binding has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ColourHueBarBindingImpl extends LinearViewBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.view_color_hue_bar_for_product_to_color, 1);
    }

    public ColourHueBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ColourHueBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the hue-bar view, goes first and the root LinearLayout from slot 0 second, in
        // the order this superclass constructor takes them.
        super(bindingComponent, root,
                (View) bindings[1]
                , (LinearLayout) bindings[0]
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
        // requestRebind schedules executeBindings for later instead of running it inside this
        // call.
        requestRebind();
    }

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
