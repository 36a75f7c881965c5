/*
 * Binds an image and a title text inside a ConstraintLayout. mapBindings fills three slots, and
 * the ImageView at 1, the root ConstraintLayout at 0 and the SimpleTextView at 2 go to
 * ImageTitleBinding. The constructor clears the root's tag through the base's layout field,
 * records itself on the root and marks itself dirty. executeBindings later clears that flag and
 * writes to no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class VideoGuideBinding extends ImageTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_guide_image, 1);
        sViewsWithIds.put(R.id.video_guide_title, 2);
    }

    public VideoGuideBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (SimpleTextView) bindings[2]);
        this.layout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Holds the monitor while reading the long flag, matching the writers in invalidateAll
            // and executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
