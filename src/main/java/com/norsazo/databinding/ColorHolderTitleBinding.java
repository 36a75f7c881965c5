/*
 * Concrete binding for a layout with a single title TextView. mapBindings finds that view by id at
 * index 1, with the root ConstraintLayout at index 0. The binding then registers itself on the
 * root and schedules a first rebind. With no variables and no observed fields, the dirty flag is
 * its only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

/**
 * Binding for one title text view with no bound data, so executeBindings only clears the dirty flag.
 */
public final class ColorHolderTitleBinding extends TextBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Index 1 must match the objArr[1] cast in the private constructor, and the array size of
        // 2 passed to mapBindings covers indexes 0 and 1.
        sparseIntArray.put(R.id.color_holder_title_text_view, 1);
    }

    public ColorHolderTitleBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ColorHolderTitleBinding(View view, androidx.databinding.DataBindingComponent component, Object[] objArr) {
        super(component, view, (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings clears the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
