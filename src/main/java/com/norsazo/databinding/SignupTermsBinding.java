/*
 * Binds the sign-up terms screen: an included back-button toolbar at slot 1, plus checkboxes,
 * texts, two buttons and a progress frame mapped by id into slots 2 to 9. The private constructor
 * passes nine views to DialogActionsBinding, clears the root tag, links the toolbar as a contained
 * binding and invalidates everything. From then on, the pending state is this binding's own flag
 * combined with the toolbar's. executeBindings clears the flag and then drives the toolbar.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class SignupTermsBinding extends DialogActionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // The 10 here matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] data = {"toolbar_with_back_button"};
        // Slot 0, the root layout, contains the include, and slot 1 takes the
        // toolbar_with_back_button binding.
        sIncludes.setIncludes(0, data, new int[]{1}, new int[]{R.layout.toolbar_with_back_button});
        sViewIds = new SparseIntArray();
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

    public SignupTermsBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: root at 0, toolbar at 1, and id-mapped views at 2 to 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private SignupTermsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Texts precede their checkboxes: slot 3 comes before 2, and slots 5 and 6 come before 4.
        // The toolbar, slot 1, is last.
        super(bindingComponent, root, (SimpleTextView) bindings[3], (AppCompatCheckBox) bindings[2],
                (SimpleTextView) bindings[5], (SimpleTextView) bindings[6], (AppCompatCheckBox) bindings[4],
                (MaterialButton) bindings[7], (AppCompatButton) bindings[8], (FrameLayout) bindings[9],
                (BaseToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The check skips linking when slot 1 came back null.
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets this binding's own flag 0x2, then forwards invalidateAll to the toolbar, which must be present. requestRebind
     * runs last.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first; the toolbar is asked only when that flag
            // is clear.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags are cleared before executeBindingsOn is called on the toolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
