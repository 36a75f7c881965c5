/*
 * Binds a six-slot layout whose container in slot 1 hosts one included layout, held in slot 2 and
 * passed to BaseContentBinding with the views from slots 1 and 5. Rebinds carry no variables:
 * executeBindings clears mDirtyFlags and runs the included binding's work, while invalidateAll and
 * hasPendingBindings cover both this binding and the included one.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class NewsLetterScreenBinding extends BaseContentBinding  {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the mapBindings count: root at 0, container at 1, include at 2, and ids
        // at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // news_letter_layout is included into view 1 as binding 2
        sIncludes.setIncludes(1,
            new String[] {"news_letter_layout"},
            new int[] {2},
            new int[] {R.layout.news_letter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colour_wall_heading, 3);
        sViewsWithIds.put(R.id.pillar_parent, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll in the constructor sets it.
     */
    public long mDirtyFlags = -1L;

    public NewsLetterScreenBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private NewsLetterScreenBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the class mapped to that slot; slot 2 holds the included binding
        // rather than a view.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[1],
                (EmptyBaseBinding) bindings[2],
                (ProgressBar) bindings[5]);
        ((ConstraintLayout) this.content).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding so its rebind requests route here; done before invalidateAll,
        // which invalidates it.
        ViewDataBinding binding = (EmptyBaseBinding) this.image;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn((EmptyBaseBinding) this.image);
    }

    /**
     * True while this binding's flags are nonzero or the included binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((EmptyBaseBinding) image).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dirties this binding and the included one, then schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        ((EmptyBaseBinding) this.image).invalidateAll();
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
