/*
 * Binds a five-slot layout with no includes: the ConstraintLayout root at slot 0 and four views
 * found by id, handed to ButtonTextLoaderBinding in the order its constructor expects. With no
 * variables, mDirtyFlags only records a pending rebind: invalidateAll sets it and schedules
 * executeBindings, which clears it, and hasPendingBindings reads it under the same lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProfileProgressBinding extends ButtonTextLoaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 plus the root make the count 5 given to mapBindings; adding an id means
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_completed_percentage, 1);
        sViewsWithIds.put(R.id.profile_progress, 2);
        sViewsWithIds.put(R.id.profile_instruction, 3);
        sViewsWithIds.put(R.id.drop_down, 4);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets it during construction.
     */
    public long mDirtyFlags = -1L;

    public ProfileProgressBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProfileProgressBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The image button from slot 4 comes first; the argument order follows the superclass
        // parameters, not slot numbers, and each cast must match the mapped view.
        super(bindingComponent, view,
                (ImageButton) bindings[4],
                (SimpleTextView) bindings[1],
                (SimpleTextView) bindings[3],
                (ProgressBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
