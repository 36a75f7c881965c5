/*
 * Binds a layout rooted in a ScrollView, passing five mapped child views (a plain View, a
 * SimpleTextView, two SimpleEditTexts and a SimpleButton) up to FormButtonBinding. The constructor
 * maps six slots, hands slots 1 to 5 to the superclass, tags the root and calls invalidateAll.
 * Pending state is one long: invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero. No variables or observed fields are handled.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class AddNotesBinding extends FormButtonBinding {
    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 holds the
     * ScrollView the constructor reads.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports a pending change until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind asks the library to schedule executeBindings, which brings dirtyFlags back
        // to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndexMap.put(com.norsazo.es.procolor.R.id.view1, 1);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.txt_add_notes, 2);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.edt_notes_name, 3);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.edt_description, 4);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.btn_add, 5);
    }

    public AddNotesBinding(View view, DataBindingComponent bVar) {
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5; null means no included
        // layouts.
        this(bVar, view, ViewDataBinding.mapBindings(bVar, view, 6, null, viewIndexMap));
    }

    private AddNotesBinding(DataBindingComponent bVar, View view, Object[] objArr) {
        super(bVar, view, (SimpleButton) objArr[5], (SimpleEditText) objArr[4], (SimpleEditText) objArr[3], (SimpleTextView) objArr[2], (View) objArr[1]);
        ((ScrollView) objArr[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
