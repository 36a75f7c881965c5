/*
 * Binds a layout rooted at a NestedScrollView with one RecyclerView. mapBindings fills a two-slot
 * array, with the root at slot 0 and the list at slot 1, and only slot 1 reaches the superclass.
 * After tagging the root with this binding, invalidateAll marks it dirty and asks for a rebind,
 * and executeBindings just clears the mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class PaintMainBinding extends ColorListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public PaintMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private PaintMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the NestedScrollView root, is not passed on. The constructor only clears the tag
        // that mapBindings used to find it, so no binding tag stays on that view.
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings sets the flags to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so a rebind that runs next already sees
            // pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.paint_main_recycle_view, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
