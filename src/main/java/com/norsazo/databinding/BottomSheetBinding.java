/*
 * Binds a layout whose LinearLayout root holds an image and a RecyclerView. The public constructor
 * maps the views into three slots by VIEW_IDS, and the private one hands slots 1 and 2 to the
 * superclass, tags the root and marks itself dirty. The layout has no variables or observed
 * fields, so binding only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class BottomSheetBinding extends ColourPairBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottom_sheet_close_arrow_image, 1);
        VIEW_IDS.put(R.id.bottom_sheet_recycler_view, 2);
    }


    public BottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 covers slot 0 for the root plus the two ids in VIEW_IDS; no included layouts
        // are passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private BottomSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1;


        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the root view be looked up to find this binding.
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
        // Returns false for any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
