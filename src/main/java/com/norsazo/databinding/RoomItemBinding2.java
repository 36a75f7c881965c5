/*
 * Binds a room item: an image at slot 1, a text view at slot 2 and the LinearLayout root at slot
 * 0, handed to IconTextBinding2 in image, layout, text order. The constructor tags the root with
 * the binding and calls invalidateAll. After that, mDirtyFlags alone tracks whether a rebind is
 * pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class RoomItemBinding2 extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_tv, 2);
    }

    public RoomItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoomItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: slot 1, then slot 0, then slot 2.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags is all ones here because its initializer runs after super returns; invalidateAll
        // narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, so any earlier bits are replaced by
            // 0x1. hasPendingBindings only checks for nonzero, so nothing it relies on is lost.
            mDirtyFlags = 0x1L;
        }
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
