/*
 * Binds one item layout by mapping five views into public fields: two LinearLayouts, two TextViews
 * and a RecyclerView. It extends ViewDataBinding directly with no observable fields. Because the
 * layout has no variables, setVariable and onFieldChange refuse everything, and executeBindings
 * only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

/**
 * One row of a multi-colour collection: a title, the category name, and the row's colour grid in
 * its container. rootLayout is the header with the category name, hidden when the row has none.
 */
public final class ItemMultiColorCommonBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView emptyText;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    /**
     * Guarded by this; it starts at -1 so a binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; slots 1 to 5 follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ItemMultiColorCommonBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids; a view absent from the tree leaves its field null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemMultiColorCommonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The last argument is the number of observable fields this binding tracks, none here.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.emptyText = (TextView) bindings[3];
        this.container = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return it for this view later.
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
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
