/*
 * Binds a project creation form whose root is a ScrollView. It maps a plain view, title and
 * validation texts, name and description edit texts, a validation row and a create button. The
 * public constructor has mapBindings collect eight slots. The private constructor passes seven of
 * them to EditTextFormBinding, then tags the root and calls invalidateAll. The form has no
 * variables or observed fields, so its only state is the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class CreateProjectBinding extends EditTextFormBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * Stays nonzero from construction until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the ScrollView root, which has no entry here; the seven ids fill slots 1 to 7,
        // which is why the constructor asks for 8 slots.
        idIndexMap = new SparseIntArray();
        CreateProjectBinding.idIndexMap.put(R.id.view1, 1);
        CreateProjectBinding.idIndexMap.put(R.id.txt_create_project, 2);
        CreateProjectBinding.idIndexMap.put(R.id.edt_project_name, 3);
        CreateProjectBinding.idIndexMap.put(R.id.ll_validation, 4);
        CreateProjectBinding.idIndexMap.put(R.id.txt_validation, 5);
        CreateProjectBinding.idIndexMap.put(R.id.edt_description, 6);
        CreateProjectBinding.idIndexMap.put(R.id.btn_create_project, 7);
    }

    public CreateProjectBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // null: the form includes no other layouts, so every slot comes from the root or the id
        // map.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, CreateProjectBinding.idIndexMap));
    }

    private CreateProjectBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameters rather than slot order: slot 7
        // (btn_create_project) comes first, then slots 6, 3, 4, 2, 5 and 1.
        super(bindingComponent, root, (SimpleButton) bindings[7], (SimpleEditText) bindings[6], (SimpleEditText) bindings[3], (LinearLayout) bindings[4], (SimpleTextView) bindings[2], (SimpleTextView) bindings[5], (View) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Comes last so the binding is fully built before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no values are written to the form's views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work for hasPendingBindings; executeBindings sets the flags back to zero.
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
