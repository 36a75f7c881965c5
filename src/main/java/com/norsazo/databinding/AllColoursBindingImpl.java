/*
 * Binds the all-colours card layout. The public constructor has mapBindings walk the inflated view
 * tree into an 8-slot array, using sViewsWithIds to put each id-marked view into a fixed slot. The
 * private constructor then hands four of those views to CardLayoutBinding. Afterwards the binding
 * stores itself on the root view and marks itself dirty. The layout has no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class AllColoursBindingImpl extends CardLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 7, and 8 slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_fragment_all_colours_title, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.fragment_all_colours_hue_bar_layout, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.all_colour__title_layout, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.all_colour_title_text_view, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.all_colour_title_left_line, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.all_colour_title_right_line, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.rv_all_color_fragment, 7);
    }

    public AllColoursBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AllColoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with 0x1, so hasPendingBindings reports
        // true until the first executeBindings.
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
            mDirtyFlags = 0;
        }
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
