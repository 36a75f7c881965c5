/*
 * Binds the change-password layout and the password hint layout it embeds. Static tables tell
 * mapBindings where each view goes in a 12-slot array. The constructor passes chosen slots to the
 * superclass, registers mToolbarBinding as a contained binding and schedules the first rebind. No
 * variables or fields are observed, so dirtyFlags only marks a pending rebind. invalidateAll,
 * executeBindings and hasPendingBindings each also pass through to mToolbarBinding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordLayoutBinding extends InputFieldBinding {
    /**
     * There are 12 slots: the root at 0, the include at 1, and the ten ids at 2 to 11 below. A new
     * view needs a new index and a larger count, both here and in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"signup_password_hint"};
        // Slot 0 holds one include of signup_password_hint, whose binding lands in slot 1 and is
        // cast to IconTextBinding in the constructor.
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.signup_password_hint});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmPasswordTextView, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmPasswordLayout, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmPassword, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmPasswordErrorText, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.passwordTitleTextView, 6);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.view, 7);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.passwordTextView, 8);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.changePasswordLayout, 9);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.changePassword, 10);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.passwordErrorText, 11);
    }

    public ChangePasswordLayoutBinding(View rv, DataBindingComponent bindingComponent) {
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 12, includedLayouts, viewsWithIds));
    }

    private ChangePasswordLayoutBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rv, (TextInputLayout) bindings[3], (IconTextBinding) bindings[1], (View) bindings[7]);
        // Only a non-null mToolbarBinding is registered as contained in this binding.
        ViewDataBinding binding = mToolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(mToolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has nothing pending, it still reports pending work held by
        // mToolbarBinding.
        return mToolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating mToolbarBinding as well keeps a full refresh from skipping the views it
        // binds.
        mToolbarBinding.invalidateAll();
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
