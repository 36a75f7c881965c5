/*
 * Binds a layout made of a single LinearLayout with no ids or includes, so mapBindings is asked
 * for one slot and slot 0, the root, is passed straight to the superclass. The constructor then
 * clears linearRoot's tag, registers itself on the root view and calls invalidateAll, whose flag
 * executeBindings resets to 0.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class LinearContainerBinding2 extends LinearContainerBinding {


    public long dirtyFlags;

    public LinearContainerBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (android.widget.LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.dirtyFlags = -1;

        this.linearRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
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
