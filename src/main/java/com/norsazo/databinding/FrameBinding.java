/*
 * Binds a layout made of a single FrameLayout: mapBindings gets one slot and no id table, so only
 * slot 0 is filled, and that view is handed to the base class and untagged. dirtyFlags tracks
 * pending work as in the other concrete bindings: 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends FrameBindingBase  {

    public long dirtyFlags = -1L;

    public FrameBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null id table, no view besides the one in slot 0 is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once and handed on to the base binding
    private FrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag key lets it be fetched back from the root
        // view.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding as pending under the lock before requestRebind is called.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
