/*
 * Binds the photo picker layout: a ConstraintLayout root with take-photo and existing-photo texts,
 * a user-view image and text, two plain views and two image views. The constructor fills a
 * nine-slot array with mapBindings, passes the views to PhotoPickerBaseBinding, tags the root with
 * this binding and calls invalidateAll. With no variables or observed fields, only invalidateAll
 * sets the dirty flag and only executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class PhotoPickerBinding extends PhotoPickerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cameraImageView, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.take_photo, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.view, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.galleryImageView, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.existing_photo, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.view2, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.user_view_image, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.user_view_photo, 8);
    }
    public PhotoPickerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8. There are no
        // includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PhotoPickerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot mapping: existing_photo 5, take_photo 2, user_view_image 7, user_view_photo 8, then
        // view 3 and view2 6 as firstView and secondView.
        super(bindingComponent, root, (SimpleTextView) bindings[5]
            , (SimpleTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (SimpleTextView) bindings[8], (View) bindings[3], (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
