/*
 * Binds a signup form that contains two included layouts. mapBindings fills a 13-slot array, using
 * INCLUDES for the two includes and VIEWS_WITH_IDS for the other views, and the constructor passes
 * the views and the two child bindings to the superclass. The children are attached as contained
 * bindings, so work flows from this binding down to them. invalidateAll invalidates both children,
 * executeBindings runs theirs after clearing its own flags, and hasPendingBindings is true if any
 * of the three is dirty.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupBinding extends LoginFormBinding {

    /**
     * The view at slot 0 holds an include of toolbar_with_back_button whose binding goes to slot
     * 2. The view at slot 1 holds signup_password_hint, bound at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public SignupBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private SignupBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 and 3 arrive as child binding objects, not views, which is why they are cast to
        // BaseToolbarBinding and IconTextBinding.
        super(bindingComponent, view, (MaterialButton) bindings[11], (SimpleEditText) bindings[6], (SimpleTextView) bindings[7], (SimpleTextView) bindings[12], (SimpleTextView) bindings[5], (TextInputEditText) bindings[9], (IconTextBinding) bindings[3], (SimpleTextView) bindings[10], (EditText) bindings[4], (BaseToolbarBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Both includes get mContainingBinding pointed at this binding before the first invalidateAll call below.
        ViewDataBinding viewDataBinding = this.includedHeader;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footerInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children run after this binding's flags are cleared, footer first. Each call runs
        // that child's pending work.
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so only the read of this binding's own flags
        // is synchronized.
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 4 rather than 1, but hasPendingBindings only tests for nonzero, so either value
            // means pending. Construction moves the value from -1 to 4, and executeBindings moves
            // it to 0.
            this.dirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so their flags are already set when
        // the scheduled pass reaches executeBindingsOn.
        this.footerInclude.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(13);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{2}, new int[]{R.layout.toolbar_with_back_button});
        INCLUDES.setIncludes(1, new String[]{"signup_password_hint"}, new int[]{3}, new int[]{R.layout.signup_password_hint});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.signup_person_name, 4);
        sparseIntArray.put(R.id.signup_name_error, 5);
        sparseIntArray.put(R.id.signup_email, 6);
        sparseIntArray.put(R.id.signup_email_error, 7);
        sparseIntArray.put(R.id.signup_password_layout, 8);
        sparseIntArray.put(R.id.signup_password, 9);
        sparseIntArray.put(R.id.signup_password_error, 10);
        sparseIntArray.put(R.id.signup_continue, 11);
        sparseIntArray.put(R.id.signup_have_account, 12);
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
