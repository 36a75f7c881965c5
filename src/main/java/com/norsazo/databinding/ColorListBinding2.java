package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

/**
 * Three slots: the LinearLayout root at 0, the included toolbar at 1 and recyclerViewColors at 2.
 */
public final class ColorListBinding2 extends RecyclerContentBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Size 3 must equal the count passed to mapBindings and exceed the highest slot used (2 in
        // VIEW_IDS).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{1},
                new int[]{R.layout.toolbar_with_back_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerViewColors, 2);
    }


    public ColorListBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private ColorListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The recycler at slot 2 comes before the toolbar at slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.norsazo.databinding.BaseToolbarBinding) bindings[1]
        );
        this.dirtyFlags = -1;


        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the included toolbar
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        // The toolbar is used without a null check here and in hasPendingBindings and invalidateAll, so the constructor's
        // call to invalidateAll throws if it is absent.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it. The toolbar is invalidated before
            // this binding's requestRebind.
            this.dirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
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
