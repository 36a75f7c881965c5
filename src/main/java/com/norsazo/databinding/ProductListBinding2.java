/*
 * Binds a product list screen whose root LinearLayout holds an included back-button toolbar, an
 * empty-list text, a progress bar and a RecyclerView. The toolbar include sits in slot 1 through
 * sIncludes and is linked as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then reach into the toolbar. The
 * toolbar's pending state therefore counts as this binding's pending state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductListBinding2 extends ListProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Five slots cover the root at 0, the toolbar include at 1 and the three id-mapped views
        // at 2 to 4. The count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] data = {"toolbar_with_back_button"};
        // Slot 0 is the layout holding the include, and slot 1 receives the
        // toolbar_with_back_button binding.
        sIncludes.setIncludes(0, data, new int[]{1}, new int[]{R.layout.toolbar_with_back_button});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.no_product_text_view, 2);
        sViewIds.put(R.id.product_progress_bar, 3);
        sViewIds.put(R.id.product_recycler_view, 4);
    }

    public long dirtyFlags = -1;

    public ProductListBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private ProductListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root view first and the binding component last.
        super(root, (ProgressBar) bindings[3], (RecyclerView) bindings[4], (BaseToolbarBinding) bindings[1],
                (SimpleTextView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets own flag 0x2, forwards invalidateAll to the toolbar, which must be present, then calls requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings as part of this binding's own execution.
        executeBindingsOn(includedToolbar);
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
