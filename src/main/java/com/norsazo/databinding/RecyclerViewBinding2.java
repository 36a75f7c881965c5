/*
 * Concrete binding for a layout whose only view is a RecyclerView. The constructor maps a single
 * slot, passes it to RecyclerListBinding, clears its tag, attaches itself to the root and marks
 * itself dirty.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding2 extends RecyclerListBinding  {
    
    /**
     * Nonzero means bindings are pending. The -1 set at construction becomes 1 in invalidateAll
     * before the constructor ends.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public RecyclerViewBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id map, so mapBindings fills only slot 0, the layout root, which is cast
        // to RecyclerView.
        super(bindingComponent, root
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rvList.setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }
}
