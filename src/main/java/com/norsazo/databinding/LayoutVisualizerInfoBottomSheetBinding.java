/*
 * Binds the visualizer info bottom sheet by mapping a ConstraintLayout, a plain View, a
 * MaterialButton and a RecyclerView and passing them to ProductActionsBinding2 in slot order. The
 * layout has no variables, so setVariable and onFieldChange always return false. The only state is
 * the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norsazo.es.procolor.R;

/**
 * Visualizer info bottom sheet: a header bar, a divider, the item list and one action button.
 */
public final class LayoutVisualizerInfoBottomSheetBinding extends ProductActionsBinding2 {
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this; -1 at construction keeps a binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; slots 1 to 4 follow the superclass's parameter order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_layout, 1);
        viewsWithIds.put(R.id.divider_view, 2);
        viewsWithIds.put(R.id.action_button, 3);
        viewsWithIds.put(R.id.item_list, 4);
    }

    public LayoutVisualizerInfoBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root and the four ids above; an id missing from the tree leaves its slot
        // null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LayoutVisualizerInfoBottomSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (View) bindings[2], (MaterialButton) bindings[3],
                (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Lets the library recover this binding from the root view.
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
        // Schedules executeBindings for later rather than running it immediately.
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
