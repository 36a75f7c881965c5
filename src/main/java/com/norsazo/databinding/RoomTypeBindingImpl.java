/*
 * Binds a room-type screen to RecyclerToolbarBinding: a ConstraintLayout root, a title text view,
 * a room list and an included back-button toolbar with its own binding. mapBindings builds four
 * slots, using sIncludes to bind the toolbar into slot 1 and viewIdMap for slots 2 and 3. The
 * constructor then makes the toolbar a contained binding of this one. The flag methods read or
 * write dirtyFlags under the instance lock, and executeBindings() and invalidateAll() also act on
 * toolbarBinding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class RoomTypeBindingImpl extends RecyclerToolbarBinding  {

    /**
     * Four slots: root 0, toolbar include 1, title 2, list 3. The include entry lists one layout
     * under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;

    static {
        String[] layouts = {"toolbar_with_back_button"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.txt_title, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.room_type_rv, 3);
    }

    public RoomTypeBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, viewIdMap));
    }
    private RoomTypeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list from slot 3 comes before the toolbar binding from slot 1, following the
        // superclass parameters.
        super(bindingComponent, view
            , (RecyclerView) bindings[3]
            , (BaseToolbarBinding) bindings[1]
            );
        SimpleTextView titleView = (SimpleTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work right after this binding's flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero, so a change only in the toolbar
        // still counts as pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Own flags are set before the included binding's invalidateAll() and this binding's requestRebind()
                // run.
                dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
