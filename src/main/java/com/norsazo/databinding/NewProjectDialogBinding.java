/*
 * Concrete binding for the new-project dialog. mapBindings collects the root LinearLayout at index
 * 0 and four views by id at indexes 1 to 4. The private constructor passes these to the
 * superclass, button first, then clears the root's tag, registers itself on the root view and
 * schedules a first rebind. No variables or observed fields exist, so the dirty flag is its only
 * state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

/**
 * Binding for the new-project dialog with no bound data, so executeBindings only clears the dirty flag.
 */
public final class NewProjectDialogBinding extends EditTextFormBinding2 {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These indexes have to match the objArr casts in the private constructor, where objArr[3]
        // is passed before objArr[2].
        sparseIntArray.put(R.id.close_icon_new_project, 1);
        viewIdMap.put(R.id.et_new_project_name, 2);
        viewIdMap.put(R.id.et_new_project_description, 3);
        viewIdMap.put(R.id.btn_new_project_done, 4);
    }

    public NewProjectDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The array size of 5 covers the root at index 0 plus the four mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private NewProjectDialogBinding(View view, androidx.databinding.DataBindingComponent component, Object[] objArr) {
        super(component, view, (SimpleButton) objArr[4], (ImageView) objArr[1], (SimpleEditText) objArr[3], (SimpleEditText) objArr[2], (LinearLayout) objArr[0]);
        this.containerLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
