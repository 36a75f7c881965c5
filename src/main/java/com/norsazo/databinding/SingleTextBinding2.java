/*
 * Binds a layout that is a single SimpleTextView: mapBindings is asked for one slot with no
 * includes or ids, so slot 0, the root, is the only view and is handed to SingleTextBinding. No
 * variables exist, so invalidateAll sets mDirtyFlags and schedules a rebind, and executeBindings
 * just clears it.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class SingleTextBinding2 extends SingleTextBinding  {
    public long mDirtyFlags = -1L;

    public SingleTextBinding2(View view, DataBindingComponent bindingComponent) {
        // If the root is not a SimpleTextView, the cast throws during construction.
        super(bindingComponent, view,
                ((SimpleTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]));
        this.numberTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
