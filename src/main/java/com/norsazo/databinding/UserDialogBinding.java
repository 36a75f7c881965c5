/*
 * Binds a user dialog layout: mapBindings fills seven slots, with slot 0 the root LinearLayout.
 * The constructor passes the add image, description, message and user-name texts and the
 * ShapeableImageView user image to BaseImageTextBinding, while the handle image at slot 1 is only
 * type-checked. The binding then tags the root with itself and invalidates. The mDirtyFlags long,
 * read and written under the object's lock, is its only rebind state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class UserDialogBinding extends BaseImageTextBinding  {

    /**
     * Six ids fill slots 1 to 6, and slot 0 is the root, hence the count of 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgHandle, 1);
        sViewsWithIds.put(R.id.dialog_user_name_text, 2);
        sViewsWithIds.put(R.id.dialog_message_text, 3);
        sViewsWithIds.put(R.id.user_image_view, 4);
        sViewsWithIds.put(R.id.add_image_view, 5);
        sViewsWithIds.put(R.id.dialog_description_text, 6);
    }

    public UserDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in 5, 6, 3, 2, 4 order to match the superclass parameters. Reordering
        // them would store a view under another field or fail a cast.
        super(bindingComponent, root 
              , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
              , (com.norsazo.framework.base.SimpleTextView) bindings[6]
              , (com.norsazo.framework.base.SimpleTextView) bindings[3]
              , (com.norsazo.framework.base.SimpleTextView) bindings[2]
              , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
              );
        // views without a field are still type-checked
        AppCompatImageView handleImage = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // leaves only bit 0x1 set, so hasPendingBindings returns true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
