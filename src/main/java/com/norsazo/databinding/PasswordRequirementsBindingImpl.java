/*
 * Binds a password rules panel to IconTextBinding; the panel is a ConstraintLayout with a heading
 * and three pairs of check icon and text. One mapBindings pass fills an eight-slot array. The
 * private constructor unpacks it in the superclass order, then stores this binding on the root and
 * calls invalidateAll. The binding holds no variables and sets no view state: its rebind methods
 * only manage a dirty flag, and setVariable and onFieldChange always return false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;

public final class PasswordRequirementsBindingImpl extends IconTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Each icon id is followed by its text id, so icons sit in slots 2, 4 and 6 and texts in
        // slots 3, 5 and 7, with the heading in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.passwordRequirmentsTextView, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.minimumCharCheck, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.minimum_char_textView, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.specialCharCheck, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.special_char_textView, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.capitalLetterCheck, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.capital_letter_textView, 7);
    }

    public PasswordRequirementsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private PasswordRequirementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The capital-letter pair (6, 7) comes first, then the minimum pair (2, 3), the heading
        // (1) and the special pair (4, 5).
        super(bindingComponent, root,
                (ImageView) bindings[6]
                , (SimpleTextView) bindings[7]
                , (ImageView) bindings[2]
                , (SimpleTextView) bindings[3]
                , (SimpleTextView) bindings[1]
                , (ImageView) bindings[4]
                , (SimpleTextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
