package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Two slots: slot 0 is cast to RelativeLayout, and slot 1, add_idea_image, is cast to ImageView.
 */
public final class AddIdeaBinding extends ColourPairBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's e0 replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.add_idea_image, 1);
    }

    public AddIdeaBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // The count 2 is one more than the only registered index, 1.
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AddIdeaBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.footerView.setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        e0();
    }

    @Override
    public final void a0() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean d0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }

}
