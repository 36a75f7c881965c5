/*
 * Connects an inflated alert-dialog layout to its views. The public constructor has
 * ViewDataBinding.mapBindings collect the root and five id-tagged views into a six-slot array, and
 * the private constructor hands slots 1 to 5 to the superclass. A single dirtyFlags value, read
 * and written under the instance lock, tracks pending work. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class AlertDialogBinding4 extends ButtonBarBinding {

    /**
     * Maps each resource id to an array slot for mapBindings. For example, btn_ok_alert_dialog
     * lands in slot 4, which the constructor casts and passes as the second SimpleButton.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public AlertDialogBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout.
    private AlertDialogBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleButton) bindings[5], (ImageView) bindings[1], (SimpleTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Writes no view values. A rebind pass only resets the flags to 0, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.close_alert_dialog_iv, 1);
        sparseIntArray.put(R.id.dialog_message_text, 2);
        sparseIntArray.put(R.id.btn_no_alert_dialog, 3);
        sparseIntArray.put(R.id.btn_ok_alert_dialog, 4);
        sparseIntArray.put(R.id.btn_yes_alert_dialog, 5);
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
