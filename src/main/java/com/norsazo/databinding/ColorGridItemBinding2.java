/*
 * Binds a grid item layout with a LinearLayout root, a colour view and a text view. mapBindings
 * fills three slots, with slot 0 as the root, and the private constructor passes them to the
 * superclass in the order text view, view, root. It then tags the root, registers itself and calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind; executeBindings only clears the
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ColorGridItemBinding2 extends LabelBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.grid_color_view, 1);
        VIEW_IDS.put(R.id.grid_color_tv, 2);
    }


    public ColorGridItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private ColorGridItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type in the layout for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (android.widget.TextView) bindings[2], (android.view.View) bindings[1], (android.widget.LinearLayout) bindings[0]
        );
        this.dirtyFlags = -1;


        this.rootLayout.setTag(null);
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
            // With no included bindings, the flag alone decides hasPendingBindings until executeBindings resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
