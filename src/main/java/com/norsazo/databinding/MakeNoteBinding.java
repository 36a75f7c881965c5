/*
 * Binds the make-note layout: mapBindings fills five slots, with the root LinearLayout at 0 and
 * the title input, description input, cancel button and done button at 1 to 4. The constructor
 * passes these four views to QuadViewBinding. With no variables and no observed fields, the only
 * state is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class MakeNoteBinding extends QuadViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_title_make_note, 1);
        sViewsWithIds.put(R.id.et_description_make_note, 2);
        sViewsWithIds.put(R.id.btn_cancel_make_note, 3);
        sViewsWithIds.put(R.id.btn_done_make_note, 4);
    }

    public MakeNoteBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MakeNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go first, cancel (slot 3) then done (slot 4), followed by description (slot
        // 2) before title (slot 1). This matches the superclass parameters rather than the slot
        // numbers.
        super(bindingComponent, root 
              , (com.norsazo.framework.base.SimpleButton) bindings[3]
              , (com.norsazo.framework.base.SimpleButton) bindings[4]
              , (com.norsazo.framework.base.SimpleEditText) bindings[2]
              , (com.norsazo.framework.base.SimpleEditText) bindings[1]
              );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // leaves only bit 0x1 set, so hasPendingBindings returns true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind. Since executeBindings sets nothing, that rebind
        // only clears the flag.
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
