package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

public final class RoomItemBinding extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // room_iv and room_tv fill slots 1 and 2. Slot 0 is the root LinearLayout, stored as
        // layout.
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_tv, 2);
    }

    public RoomItemBinding(View root, b_2 bindingComponent) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoomItemBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0]
            , (TextView) bindings[2]);
        this.layout.setTag(null);

        // Keyed tags need a resource id as key; a non-resource key makes setTag throw
        // IllegalArgumentException.
        root.setTag(R.id.dataBinding, this);

        e0();
    }

    @Override
    public final void e0() {
        // Uses the same monitor as d0 and a0, so a long write is never seen half done.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

}
