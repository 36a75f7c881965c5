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

/**
 * Binding for the sign-up layout with two included layouts. Its pending state counts as set while
 * this binding or either include has flags set.
 */
public final class SignupBinding extends LoginFormBinding {

    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public SignupBinding(View view, androidx.databinding.b_2 bindingComponent) {
        // 13 is the size of the view array, so every slot used below must lie in 0 to 12.
        this(view, bindingComponent, ViewDataBinding.g0(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private SignupBinding(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 6 (signup_email) must
        // be a SimpleEditText, or a ClassCastException is thrown.
        super(bindingComponent, view, (MaterialButton) bindings[11], (SimpleEditText) bindings[6], (SimpleTextView) bindings[7], (SimpleTextView) bindings[12], (SimpleTextView) bindings[5], (TextInputEditText) bindings[9], (IconTextBinding) bindings[3], (SimpleTextView) bindings[10], (EditText) bindings[4], (BaseToolbarBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Both includes get v0 pointed at this binding before the first e0 call below.
        ViewDataBinding viewDataBinding = this.includedHeader;
        if (viewDataBinding != null) {
            viewDataBinding.v0 = this;
        }
        ViewDataBinding viewDataBinding2 = this.footerInclude;
        if (viewDataBinding2 != null) {
            viewDataBinding2.v0 = this;
        }
        // Stored under R.id.dataBinding so code holding only the root view can find this binding.
        view.setTag(R.id.dataBinding, this);
        e0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then each include's.
        this.footerInclude.b0();
        this.includedHeader.b0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the includes are checked outside it.
        if (this.footerInclude.d0()) {
            return true;
        }
        if (this.includedHeader.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor, so after construction the value is 4.
            this.dirtyFlags = 4;
        }
        this.footerInclude.e0();
        this.includedHeader.e0();
        h0();
    }

    static {
        c_2 includes = new c_2(13);
        INCLUDES = includes;
        // Slots 2 and 3 hold the included layouts, matching the casts to BaseToolbarBinding and
        // IconTextBinding.
        includes.a(0, new int[]{2}, new int[]{R.layout.toolbar_with_back_button}, new String[]{"toolbar_with_back_button"});
        INCLUDES.a(1, new int[]{3}, new int[]{R.layout.signup_password_hint}, new String[]{"signup_password_hint"});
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
}
