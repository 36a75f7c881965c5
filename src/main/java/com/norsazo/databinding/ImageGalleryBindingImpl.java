/*
 * Binds a gallery layout of a back-button image view and an image recycler view to
 * ImageRecyclerBinding, with no bound expressions. The public constructor maps the three views
 * into slots by id. The private constructor passes slots 1 and 2 to the superclass, clears the
 * root tag and attaches itself to the root view. The only state is dirtyFlags, which is written
 * and read under the instance lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageGalleryBindingImpl extends ImageRecyclerBinding  {

    /**
     * Back button at slot 1 and recycler at slot 2; slot 0, which has no entry, is the
     * LinearLayout root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.back_button, 1);
        viewIdMap.put(com.norsazo.es.procolor.R.id.image_recycler_view, 2);
    }

    public ImageGalleryBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }
    private ImageGalleryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Runs last. It sets dirtyFlags to 1, then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // The mask keeps all 64 bits, so this is a plain nonzero test: the value 1 left by
        // invalidateAll() gives true, and 0 after executeBindings() gives false.
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
