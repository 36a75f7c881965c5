/*
 * Binds a keypad layout with a RelativeLayout root, two text views and a backspace image. The
 * constructor fills a four-slot array through mapBindings, passes the views to KeypadBaseBinding,
 * tags the root with this binding and calls invalidateAll, which sets one dirty bit and schedules
 * a rebind. Because no variables or observed fields exist, executeBindings only clears that bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class KeypadBinding extends KeypadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.area_textview, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.unit_textview, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.keypad_back_space, 3);
    }

    public KeypadBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, area_textview at 1, unit_textview at 2 and keypad_back_space
        // at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private KeypadBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Passed as the area text (slot 1), the backspace image (slot 3), then the unit text (slot
        // 2), matching the base constructor's order.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id is not recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
