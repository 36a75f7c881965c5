/*
 * Binds the empty-orders layout by mapping a ConstraintLayout and a SimpleButton and handing them
 * to ToolbarWithButtonBinding, button first. The layout has no variables, so binding work is only
 * the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;

/**
 * Shown in the orders list when there are no orders: its content layout and button.
 */
public final class LayoutEmptyOrdersBinding extends ToolbarWithButtonBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the content layout and the button follow.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.close_button, 2);
    }

    public LayoutEmptyOrdersBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutEmptyOrdersBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the button before the layout, the reverse of slot order: slot 2 is
        // passed first, then slot 1.
        super(bindingComponent, root, (SimpleButton) bindings[2], (ConstraintLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first executeBindings.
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
            // True from construction until the first executeBindings clears the flag.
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
