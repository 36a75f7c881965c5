/*
 * Binds a screen layout to ButtonWithToolbarBinding; the layout is a root ConstraintLayout holding
 * an included back-button toolbar and three id-tagged views. The public constructor scans the view
 * tree once through mapBindings and passes the resulting array to the private constructor. That
 * constructor registers the toolbar as a contained binding, stores this binding on the root view
 * and marks everything dirty. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only track a dirty flag and forward each call to the included toolbar, and
 * setVariable and onFieldChange always return false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AccountDeleteBindingImpl extends ButtonWithToolbarBinding  {

    /**
     * Slot 0 is the root and the toolbar_with_back_button include lands in slot 1; the size 5
     * matches the count given to mapBindings, with the three ids filling slots 2 to 4.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_with_back_button"},
                new int[] {1},
                new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.regret_icon_iv, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.account_delete_msg_tv, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.redirect_to_home_btn, 4);
    }

    public AccountDeleteBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private AccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (redirect_to_home_btn) becomes the button and slot 1 the toolbar's own binding;
        // slots 2 and 3 are found by mapBindings but not kept as fields.
        super(bindingComponent, root,
                (AppCompatButton) bindings[4], (BaseToolbarBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Link the included toolbar binding to this binding
        ViewDataBinding containedBinding = this.includedToolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requires includedToolbar to be non-null; invalidating it here makes a full rebind cover
        // the toolbar as well as this binding.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
