/*
 * Binds a dialog layout with a ConstraintLayout root, a handle image, a description text view and
 * a positive button. The public constructor maps four slots by VIEW_IDS; the private one passes
 * the button and text view on, tags the root, registers itself on it and calls invalidateAll. The
 * dirty flag goes from -1 to 1 there and to 0 when executeBindings runs, and it is the only state
 * these methods share.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class DialogHandleBinding extends SimpleButtonTextBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgHandle, 1);
        VIEW_IDS.put(R.id.txtDescription, 2);
        VIEW_IDS.put(R.id.btnPositive, 3);
    }


    public DialogHandleBinding(View root, DataBindingComponent bindingComponent) {
        // The count 4 must exceed the highest VIEW_IDS index (3), since slot 0 holds the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private DialogHandleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root first and the binding component last; slot 3 supplies the
        // button and slot 2 the description.
        super(root, (com.norsazo.framework.base.SimpleButton) bindings[3], (com.norsazo.framework.base.SimpleTextView) bindings[2], bindingComponent);
        this.dirtyFlags = -1;


        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // With no included bindings, executeBindings, hasPendingBindings and invalidateAll touch only this binding's own flag.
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
