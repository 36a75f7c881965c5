/*
 * Binds an image and a text inside a LinearLayout. The constructor maps three slots, hands the
 * image, the root layout and the text to IconTextBinding2, clears the root's tag through the
 * base's layout field and records itself on the root. No variables are declared, so invalidateAll
 * sets the dirty flag and executeBindings clears it, with no view writes in between.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class RoomItemBinding extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_tv, 2);
    }

    public RoomItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and goes to the base as its layout field, so this.layout below refers
        // to that same view.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0]
            , (TextView) bindings[2]);
        this.layout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so a long write is never seen half done.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step for this binding.
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
