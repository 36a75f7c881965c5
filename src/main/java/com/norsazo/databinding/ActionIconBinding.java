/*
 * Binds a layout with an image, an action icon and an included back-button toolbar, and holds no
 * variables or observed fields. The constructor maps views into a four-slot array, passes them to
 * the base class, links the toolbar as a child binding and marks everything dirty. executeBindings
 * clears the flags and then runs the toolbar's pending work. mDirtyFlags is read and written only
 * under this binding's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActionIconBinding extends AbstractDualImageBinding {

    /**
     * Sized 4 to match the count passed to mapBindings, so slots 0 to 3 all exist.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the toolbar include in slot 1. The constructor casts that slot
        // to BaseToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_back_button"},
                new int[]{1},
                new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();

        // Views found by id fill the slots after the include: the image goes to 2 and the action
        // icon to 3.
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.image, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.action_icon, 3);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public ActionIconBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[2],
                (BaseToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Marks this binding and its toolbar dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.toolbar.invalidateAll();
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
