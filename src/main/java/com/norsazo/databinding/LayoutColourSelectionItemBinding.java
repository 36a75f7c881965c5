/*
 * Binds a colour selection item: an image and an icon, with a title and description in nested
 * layouts under a ConstraintLayout root. The id table places views in a 7-slot array, and the
 * constructor passes six slots to the superclass, tags the root and schedules a first rebind. With
 * no variables or observed fields, dirtyFlags only tracks a pending rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutColourSelectionItemBinding extends ItemCardBinding {
    /**
     * The root takes slot 0, so the six ids use slots 1 to 6 and the count given to mapBindings is
     * 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.colour_selection_rl, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.colour_selection_iv, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.colour_selection_ll, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.icon_iv, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.colour_selection_title, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.colour_selection_desc, 6);
    }

    public LayoutColourSelectionItemBinding(View rv, DataBindingComponent bindingComponent) {
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 7, null, viewsWithIds));
    }

    private LayoutColourSelectionItemBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order is description 6, image 2, inner LinearLayout 3, RelativeLayout 1, title 5, icon
        // 4. The two TextViews and the two ImageViews can be swapped without a compile error, so
        // keep the indices matched to the ids.
        super(bindingComponent, rv, (TextView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
