package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Single-slot binding: the root view is itself the LinearLayout, with no includes and no view ids.
 */
public final class LinearContainerBinding2 extends LinearContainerBinding {


    public long dirtyFlags;

    public LinearContainerBinding2(View root, b_2 bindingComponent) {
        // Slot 0 is the root and must be a LinearLayout, or the cast throws.
        super(bindingComponent, root, (android.widget.LinearLayout) ViewDataBinding.g0(bindingComponent, root, 1, null, null)[0]
        );
        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.e0();
    }


    @Override
    public final void a0() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.h0();
    }

}
