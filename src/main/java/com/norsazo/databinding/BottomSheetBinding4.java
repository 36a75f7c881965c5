/*
 * Binds a bottom sheet layout. The constructor maps the view tree into a six-slot array and hands
 * a RecyclerView, a MaterialButton and one plain View to RecyclerButtonBinding. It then records
 * itself on the root. The binding has no variables, so the dirty flag only drives one scheduled
 * rebind pass, in which executeBindings clears it without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetBinding4 extends RecyclerButtonBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rectangle_1, 1);
        sViewsWithIds.put(R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(R.id.rl_main_btm, 3);
        sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 4);
        sViewsWithIds.put(R.id.navigate_to_ideas_button, 5);
    }

    public BottomSheetBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (MaterialButton) bindings[5]
            , (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
