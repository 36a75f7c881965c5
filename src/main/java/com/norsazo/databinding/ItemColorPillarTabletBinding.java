/*
 * Binds a tablet colour pillar item whose root LinearLayout goes to the superclass, with the paint
 * image and inner list ids mapped at slots 1 and 2. There are no variables or observed fields, so
 * dirtyFlags only records whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemColorPillarTabletBinding extends BaseLinearLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.paint_main_image, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.paint_inner_recycle, 2);
    }

    public ItemColorPillarTabletBinding(View rv, DataBindingComponent bindingComponent) {
        // There are 3 slots: the root at 0 plus the two ids above. The root must be a
        // LinearLayout, or the cast in the next constructor fails.
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 3, null, viewsWithIds));
    }

    private ItemColorPillarTabletBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rv, (LinearLayout) bindings[0]);
        // linearLayout is the view from bindings[0], so this clears the root's layout tag.
        linearLayout.setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // This is called last so that the first scheduled rebind finds the view tag and all fields
        // in place.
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
