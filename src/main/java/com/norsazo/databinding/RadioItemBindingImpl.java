/*
 * Binds a list row with a radio button and two text views under a LinearLayout root. mapBindings
 * fills 4 slots, and the three child views go to RadioOptionBinding in slot order 1, 2, 3.
 * Afterwards the root is tagged with this binding and marked dirty. setVariable and onFieldChange
 * refuse every id, so no variable or observed field ever triggers a rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;

public final class RadioItemBindingImpl extends RadioOptionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.button, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.text1, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.text2, 3);
    }

    public RadioItemBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[1]
            , (SimpleTextView) bindings[2]
            , (SimpleTextView) bindings[3]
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables: any id a caller tries to set is
        // reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change asks for a rebind.
        return false;
    }
}
