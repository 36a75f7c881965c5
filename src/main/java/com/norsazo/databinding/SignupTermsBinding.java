package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class SignupTermsBinding extends DialogActionsBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // The 10 here matches the slot count passed to g0 below.
        sIncludes = new ViewDataBinding.c_2(10);
        String[] data = {"toolbar_with_back_button"};
        // The toolbar include sits inside the layout at slot 0 and takes slot 1.
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.toolbar_with_back_button}, data);
        sViewIds = new SparseIntArray();
        // Plain views use slots 2 to 9, after the include slot.
        sViewIds.put(R.id.signup_terms_condition_switch, 2);
        sViewIds.put(R.id.signup_terms_condition, 3);
        sViewIds.put(R.id.signup_terms_consent_marketing_switch, 4);
        sViewIds.put(R.id.signup_terms_consent_marketing, 5);
        sViewIds.put(R.id.signup_terms_consent_marketing_show_more, 6);
        sViewIds.put(R.id.signup_terms_create_account, 7);
        sViewIds.put(R.id.signup_terms_have_account, 8);
        sViewIds.put(R.id.signup_terms_progress_bar, 9);
    }

    public long dirtyFlags = -1;

    public SignupTermsBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private SignupTermsBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 1 arrives as the
        // included toolbar binding.
        super(bindingComponent, root, (SimpleTextView) bindings[3], (AppCompatCheckBox) bindings[2],
                (SimpleTextView) bindings[5], (SimpleTextView) bindings[6], (AppCompatCheckBox) bindings[4],
                (MaterialButton) bindings[7], (AppCompatButton) bindings[8], (FrameLayout) bindings[9],
                (BaseToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the include back to this binding only when it is present.
        if (toolbarBinding != null) {
            toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        e0();
    }

    /**
     * Sets this binding's own flag 0x2, then forwards e0 to the toolbar, which must be present. h0
     * runs last.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.e0();
        h0();
    }

    /**
     * This binding's own flags are read under the lock, and the toolbar is asked only when they
     * are clear.
     */
    @Override
    public final boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.d0()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags are cleared before b0 is called on the toolbar.
     */
    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbarBinding.b0();
    }
}
