/*
 * Binds the login form layout, which embeds a back-button toolbar through an include. mapBindings
 * fills 11 slots: the root at 0, the included toolbar binding at 1 via sIncludes, and the email,
 * password, error, link, button and progress views at 2 to 10 via sViewsWithIds. The private
 * constructor passes nine of them to InputFormBinding, then links the toolbar as a contained
 * binding. From then on, invalidateAll, hasPendingBindings and executeBindings act on this
 * binding's dirty flag and then forward to the toolbar binding, so the two are invalidated,
 * checked and executed together.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginBindingImpl extends InputFormBinding  {

    /**
     * Sized 11 to match the slot count passed to mapBindings. The static block records that slot 1
     * holds the toolbar_with_back_button include, which sits inside the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {"toolbar_with_back_button"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_email, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_email_error, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_password_layout, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_password, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_password_error, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_forgot_password, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_sign_in, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_create_account, 9);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.login_progress_bar, 10);
    }

    public LoginBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SimpleTextView) bindings[9]
            , (SimpleEditText) bindings[2]
            , (SimpleTextView) bindings[3]
            , (SimpleTextView) bindings[7]
            , (TextInputEditText) bindings[5]
            , (SimpleTextView) bindings[6]
            , (FrameLayout) bindings[10]
            , (MaterialButton) bindings[8]
            , (BaseToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings true.
                // The toolbar is invalidated after the lock is released.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear, so a pending toolbar still counts as
        // pending work for the whole form.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
