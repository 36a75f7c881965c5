/*
 * Binds a sign-in dialog whose root is a ConstraintLayout with a handle image, a title text and a
 * sign-in button. mapBindings fills four slots. The private constructor passes the button and
 * title to ButtonTextViewBinding, tags the root and invalidates. There are no variables or
 * observed fields, so the only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class SignInDialogBinding extends ButtonTextViewBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * Starts at -1, so the dialog reports pending bindings until executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the ConstraintLayout root, which has no entry here; imgHandle, dialog_title_tv
        // and dialog_sign_in_button fill slots 1 to 3, so 4 slots in total.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.imgHandle, 1);
        sparseIntArray.put(R.id.dialog_title_tv, 2);
        sparseIntArray.put(R.id.dialog_sign_in_button, 3);
    }

    public SignInDialogBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // null: the dialog includes no other layouts.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, SignInDialogBinding.idIndexMap));
    }

    private SignInDialogBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the root first and the binding component last, the reverse
        // of the other bindings here; slot 3 is the button and slot 2 the title.
        super(root, (SimpleButton) bindings[3], (SimpleTextView) bindings[2], bindingComponent);
        SimpleButton signInButton = (SimpleButton) bindings[3];
        SimpleTextView titleText = (SimpleTextView) bindings[2];
        // the handle image is mapped but not kept by the base binding
        AppCompatImageView handleImage = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding reachable from the dialog's root view through the library's lookup.
        root.setTag(R.id.dataBinding, this);
        // Last step, so the rebind request follows full construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, because the dialog's views get no bound values.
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
            // Any nonzero value makes hasPendingBindings report pending work until executeBindings resets it to zero.
            mDirtyFlags = 1L;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
