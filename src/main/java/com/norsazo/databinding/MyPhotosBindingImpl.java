/*
 * Binds a photo list screen to RecyclerContentBinding; the screen is a LinearLayout with an
 * included back-button toolbar and one RecyclerView. The public constructor maps the tree once
 * into three slots. The private constructor hands on the list and the toolbar binding, registers
 * the toolbar as contained, stores this binding on the root and invalidates. Each rebind step runs
 * on this binding and then on the toolbar, so pending work in either one keeps hasPendingBindings
 * true.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MyPhotosBindingImpl extends RecyclerContentBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Size 3 covers root slot 0, the toolbar include in slot 1 and the recycler in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_with_back_button"},
                new int[] {1},
                new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.myphotos_recycler_view, 2);
    }

    public MyPhotosBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private MyPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[2], (BaseToolbarBinding) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Link the included toolbar binding to this binding
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requires toolbarBinding to be non-null; invalidating it here makes the toolbar rebind
        // together with this screen.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The toolbar is rebound only after this binding's own flag is cleared.
        executeBindingsOn(toolbarBinding);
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
