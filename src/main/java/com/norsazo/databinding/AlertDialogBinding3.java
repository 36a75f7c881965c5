/*
 * Binds an alert dialog layout that has no data variables. The constructor finds the close icon,
 * message text and three buttons by id through mapBindings, hands them to ButtonBarBinding, tags
 * the root with itself and schedules a first bind. The dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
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

public final class AlertDialogBinding3 extends ButtonBarBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 5 are listed, slot 0 is not.
     */
    public static final SparseIntArray sAlertDialogViewIds;
    public long dirtyFlags = -1;
    static {
        sAlertDialogViewIds = new SparseIntArray();
        sAlertDialogViewIds.put(R.id.close_alert_dialog_iv, 1);
        sAlertDialogViewIds.put(R.id.dialog_message_text, 2);
        sAlertDialogViewIds.put(R.id.btn_no_alert_dialog, 3);
        sAlertDialogViewIds.put(R.id.btn_ok_alert_dialog, 4);
        sAlertDialogViewIds.put(R.id.btn_yes_alert_dialog, 5);
    }

    public AlertDialogBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: slot 0 plus the five ids in the table, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sAlertDialogViewIds));
    }

    private AlertDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 3, 4, 5, 1, 2.
        super(bindingComponent, root
                , (SimpleButton) bindings[3]
                , (SimpleButton) bindings[4]
                , (SimpleButton) bindings[5]
                , (ImageView) bindings[1]
                , (SimpleTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind; the -1 from the field initialiser
        // never survives construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit exists here; hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
