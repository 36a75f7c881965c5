package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class RoomItemBinding2 extends IconTextBinding2 {

    /**
     * slot 0 of the bindings array is the root, so the mapped ids use slots 1 and 2, both below
     * the count of 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_tv, 2);
    }

    public RoomItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoomItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the casts follow the super parameter order, not slot order: image from slot 1, root
        // layout from slot 0, text from slot 2.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.roomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags is all ones here because its initializer runs after super returns; e0
        // narrows it to 0x1.
        e0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
