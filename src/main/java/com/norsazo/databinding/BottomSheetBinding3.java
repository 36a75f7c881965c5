package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetBinding3 extends ButtonTextBinding  {
    
    /**
     * Slots 1 to 3, each used once. Slot 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.imgHandle, 1);
        idToIndex.put(com.norsazo.es.procolor.R.id.bottomSheetDesc, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.btnOk, 3);
    }
    
    /**
     * Nonzero makes hasPendingBindings() true. invalidateAll() sets it to 1 before construction ends.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public BottomSheetBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is one past the highest slot, 3. Slots 1 to 3 are all read below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }
    private BottomSheetBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slot 2, then slot 3. Reordering them fails with ClassCastException,
        // since their types differ.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[3]);
        // View without a field in the base class; the cast still checks its type.
        AppCompatImageView imgHandle = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Last step, after the root tag is set.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Outside the lock, so requestRebind() runs without holding this monitor.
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
