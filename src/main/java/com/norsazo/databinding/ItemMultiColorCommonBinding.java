package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

/**
 * One row of a multi-colour collection: a title, the category name, and the row's colour grid in
 * its container. The RelativeLayout root is rootLayout, hidden when the row has no colours.
 */
public final class ItemMultiColorCommonBinding extends RecyclerFragmentBinding {
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout container;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_color_divider, 1);
        sViewsWithIds.put(R.id.multi_color_overlay, 2);
        sViewsWithIds.put(R.id.multi_color_title, 3);
        sViewsWithIds.put(R.id.multi_color_category, 4);
        sViewsWithIds.put(R.id.multi_color_list, 5);
        sViewsWithIds.put(R.id.multi_color_container, 6);
    }

    public ItemMultiColorCommonBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMultiColorCommonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[1], (View) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4], (RecyclerView) bindings[5], bindingComponent);
        this.container = (LinearLayout) bindings[6];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
