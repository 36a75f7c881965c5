/*
 * Binds a dialog layout whose root is a LinearLayout holding a close image, a message text and two
 * buttons. The public constructor maps the view tree once into a five-slot array, and the private
 * constructor hands chosen slots to the base class, tags the root with this binding and marks it
 * pending. dirtyFlags is the only state: invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class AlertDialogBinding extends QuadViewBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.norsazo.es.procolor.R.id.close_alert_dialog_iv, 1);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.dialog_message_text, 2);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.btn_negative_alert, 3);
        viewsWithIds.put(com.norsazo.es.procolor.R.id.btn_positive_alert, 4);
    }

    /**
     * Field initializers run after the super constructor returns, so this is 0 while the base is
     * built, then -1, then 1 once invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public AlertDialogBinding(@NonNull final View root, @NonNull final androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: 0 holds the root and 1 to 4 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private AlertDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the base constructor's order (slots 3, 4, 1, 2); both buttons share a
        // type, so swapping 3 and 4 would still compile.
        super(bindingComponent, root, (com.norsazo.framework.base.SimpleButton) bindings[3],
                (com.norsazo.framework.base.SimpleButton) bindings[4],
                (android.widget.ImageView) bindings[1],
                (com.norsazo.framework.base.SimpleTextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Starts pending: flags become 0x1 before requestRebind runs.
        this.invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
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
