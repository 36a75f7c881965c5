package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

/**
 * Five slots: the LinearLayout root at 0, the included toolbar at 1, and VIEW_IDS entries 2 to 4.
 */
public final class InspirationBinding extends LoadingListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The 5 must equal the count passed to mapBindings and exceed the highest VIEW_IDS index (4).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{1},
                new int[]{R.layout.toolbar_with_back_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.no_inspiration_text_view, 2);
        VIEW_IDS.put(R.id.inspiration_progress_bar, 3);
        VIEW_IDS.put(R.id.inspiration_recycler_view, 4);
    }


    public InspirationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private InspirationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Root comes first and bindingComponent last. The views follow superclass order, not slot
        // order: progress bar 3, recycler 4, toolbar 1, text 2.
        super(root, (android.widget.ProgressBar) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.norsazo.databinding.BaseToolbarBinding) bindings[1], (com.norsazo.framework.base.SimpleTextView) bindings[2], bindingComponent);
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
