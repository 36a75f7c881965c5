/*
 * Binds a store search layout rooted in a FrameLayout. A nine-slot array is filled with the root
 * at slot 0 and eight ids in slots 1 to 8; the private constructor hands seven of them to the base
 * class in its parameter order, untags slot 0 and registers this binding on the root. dirtyFlags
 * follows the shared pattern: -1 when the field is initialized, 1 after invalidateAll, 0 after
 * executeBindings.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class StoreSearchBinding extends StoreSearchBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // For example edStoreSearch maps to 2, so bindings[2] is the view cast to
        // SimpleSearchEditText below, and tvFilterCount at 5 becomes the TextView argument.
        viewsWithIds.put(com.norsazo.es.procolor.R.id.llSearchItems, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.edStoreSearch, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.flFilter, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.ivFilter, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.tvFilterCount, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.rlResults, 6);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.rvSearchResults, 7);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.llEmptyView, 8);
    }

    public long dirtyFlags = -1L;

    public StoreSearchBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private StoreSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The order here follows the base constructor, not slot numbers: 2, 4, 8, 1, 6, 7, 5.
        super(bindingComponent, root, (com.norsazo.framework.base.SimpleSearchEditText) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.TextView) bindings[5]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so any call to set a variable returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
