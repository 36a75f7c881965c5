package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Three slots: the LinearLayout root at 0, the close arrow image at 1 and the recycler at 2.
 */
public final class BottomSheetBinding extends ColourPairBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottom_sheet_close_arrow_image, 1);
        VIEW_IDS.put(R.id.bottom_sheet_recycler_view, 2);
    }


    public BottomSheetBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private BottomSheetBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 0 is not passed to super; it is read below only to clear its plain tag, and it must
        // be a LinearLayout or that cast throws.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1;


        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // With no included bindings, the flag alone decides d0 until a0 resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        this.h0();
    }

}
