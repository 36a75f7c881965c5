/*
 * Binds a list item with an ImageView, a SimpleTextView, a plain View and the LinearLayout around
 * it. mapBindings fills six slots, and those four views go to ColorProductItemBinding. The root
 * RelativeLayout's tag is cleared, and the binding records itself on the root so it can be found
 * from the view. The flag set by invalidateAll is cleared only by executeBindings, which writes to
 * no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class RecentlyViewedItemBinding extends ColorProductItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recently_viewed_item_product_color_view_ll, 1);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_iv, 2);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_primary_name, 3);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_secondary_name, 4);
        sViewsWithIds.put(R.id.recently_viewed_item_product_color_view, 5);
    }

    public RecentlyViewedItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecentlyViewedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets slots 2, 4, 5 and 1 in that order. Slot 5 is cast only to View, so any
        // view type at that id passes the cast.
        super(bindingComponent, root, (ImageView) bindings[2], (SimpleTextView) bindings[4]
            , (View) bindings[5], (LinearLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Replaces the -1 initializer with 0x1 before requestRebind() runs.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
