/*
 * Binds an action confirmation bottom sheet with a warning icon, title, message, and positive and
 * negative buttons. It has no variables or observed fields, so dirtyFlags only records a pending
 * rebind. mapBindings fills an 8-slot array from the id table, and the constructor passes six of
 * its slots to the superclass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class LayoutActionConfirmationBottomsheetBinding extends DialogActionBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.line_view, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.warning_icon_iv, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmation_title_tv, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.confirmation_message_tv, 4);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.linear_button, 5);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.positive_button, 6);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.negative_button, 7);
    }

    public LayoutActionConfirmationBottomsheetBinding(View rv, DataBindingComponent bindingComponent) {
        // There are 8 slots: the RelativeLayout root at 0 and the seven ids at 1 to 7.
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 8, null, viewsWithIds));
    }

    private LayoutActionConfirmationBottomsheetBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameters, not id order: message 4, title 3, line view
        // 1, negative button 7, positive button 6, icon 2. Swapping the two MaterialButtons would
        // still compile but switch which button the superclass sees as which.
        super(bindingComponent, rv, (SimpleTextView) bindings[4], (SimpleTextView) bindings[3], (View) bindings[1], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks pending work until executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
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
