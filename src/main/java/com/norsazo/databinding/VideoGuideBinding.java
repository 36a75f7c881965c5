package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class VideoGuideBinding extends ImageTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are cast to ImageView and SimpleTextView below. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.video_guide_image, 1);
        sViewsWithIds.put(R.id.video_guide_title, 2);
    }

    public VideoGuideBinding(View root, b_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoGuideBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (SimpleTextView) bindings[2]);
        // Clears the plain tag on slot 0 through the superclass field. The keyed R.id.dataBinding
        // tag set next is stored separately, so this does not touch it.
        this.layout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Runs after the -1 initializer, leaving dirtyFlags at 0x1.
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
