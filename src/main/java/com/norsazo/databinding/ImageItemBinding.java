package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

public final class ImageItemBinding extends BaseDividerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id comes from a library's R class, not com.norsazo.es.procolor.R. Slot 1 is the
        // view the constructor casts to ImageView.
        sViewsWithIds.put(com.adyen.threeds2.R.id.image, 1);
    }

    public ImageItemBinding(View root, b_2 bindingComponent) {
        // The count 2 covers slot 0, the root RelativeLayout, and slot 1.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Leaves dirtyFlags at 0x1, since the -1 initializer has already run.
        e0();
    }

    @Override
    public final void e0() {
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
