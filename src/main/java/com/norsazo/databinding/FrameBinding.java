package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose only mapped view is the root FrameLayout.
 */
public final class FrameBinding extends FrameBindingBase  {

    public long dirtyFlags = -1L;

    public FrameBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 1 with no id map: only slot 0, the root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once and handed on to the base binding
    private FrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The root is passed to the base and then has its plain tag cleared.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        this.e0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        // Marks the binding as pending under the lock before h0 is called.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.h0();
    }
}
