/*
 * Binds a LinearLayout containing a FrameLayout and a title TextView to ColourPairBinding. The
 * public constructor resolves both views plus the root into a three-slot array through one
 * mapBindings call. The private constructor passes frame then title up, clears the root's tag and
 * attaches this binding to the root view. No variables exist, so a rebind only clears the dirty
 * flag that invalidateAll set to 0x1.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FrameTitleBindingImpl extends ColourPairBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.frame, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.title, 2);
    }

    public FrameTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private FrameTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the frame and slot 2 the title, matching the ids put into sViewsWithIds.
        super(bindingComponent, root,
                (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * No variable id is accepted, so every call returns false and the caller's value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
