/*
 * Binds a dialog layout with a close icon, a body layout, a message text and an OK button, with no
 * variables or observed fields. The constructor maps five slots and marks the binding dirty.
 * executeBindings only clears that mark, and hasPendingBindings reports whether it is set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class OkDialogBinding extends QuadViewBinding {

    /**
     * Ids fill slots 1 to 4, and slot 0 holds the linear layout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.closeButton_dialog, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.linearLayout_body_dashboard, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.paint_dialog_msg, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.btn_ok, 4);
    }


    public OkDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots and no include table, as the layout includes no other layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OkDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, root);
        SimpleButton btnOk = (SimpleButton) bindings[4];
        ImageView closeButtonDialog = (ImageView) bindings[1];
        LinearLayout linearLayoutBodyDashboard = (LinearLayout) bindings[2];
        SimpleTextView paintDialogMsg = (SimpleTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Though declared after the constructor, this initializer runs during construction, before the
     * constructor body, so the field already holds -1 when invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mark counts as pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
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
