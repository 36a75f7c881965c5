/*
 * Binds a layout with one mapped view, a LinearLayout with id container, and passes it to
 * ContainerLayoutBinding. The layout declares no variables and no observables, so executeBindings
 * only clears the dirty flag. The flag starts at -1, becomes 1 when the constructor calls
 * invalidateAll, and drops to 0 once bindings run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

/**
 * Colour detail page, combinations tab: the LinearLayout container the fragment adds its rows to.
 */
public final class FragmentColorDetailPageCombinationTabBinding extends ContainerLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }

    public FragmentColorDetailPageCombinationTabBinding(View root, DataBindingComponent bindingComponent) {
        // The root at slot 0 and the container at slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentColorDetailPageCombinationTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings leaves a slot null when no view in the tree has that id, so the container
        // passed up would then be null.
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
