/*
 * Binds a bottom sheet layout with a handle image, a title and a recycler view, and holds no
 * variables or observed fields. The constructor maps four slots, passes the recycler view and
 * title to the base class and marks the binding dirty. executeBindings only clears that flag,
 * since there are no expressions or child bindings to run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetBinding2 extends AbstractRecyclerTextBinding {

    /**
     * Maps view ids to slots 1 to 3, which leaves slot 0 for the ConstraintLayout that the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.imgHandle, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.bottom_sheet_recycler_view, 3);
    }

    public BottomSheetBinding2(View root, DataBindingComponent bindingComponent) {
        // No include table is passed, as this layout has no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        AppCompatImageView imgHandle = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view look this binding up through the data binding
        // library.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
