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
     * Nonzero makes d0() true. e0() sets it to 1 before construction ends.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public BottomSheetBinding3(View root, androidx.databinding.b_2 bindingComponent) {
        // 4 is one past the highest slot, 3. Slots 1 to 3 are all read below.
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 4, null, idToIndex));
    }
    private BottomSheetBinding3(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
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
        e0();
    }
    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean d0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Outside the lock, so h0() runs without holding this monitor.
        h0();
    }

}
