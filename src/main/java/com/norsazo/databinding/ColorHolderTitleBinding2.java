/*
 * Binds a header-plus-list layout to the fields of BaseColorHolderBinding. The constructor maps
 * the view tree into seven slots, passes six of them to the base class in that class's own
 * argument order, clears the root's tag and records itself on the root. No variables exist, so the
 * dirty flag only moves from set to clear across one scheduled rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class ColorHolderTitleBinding2 extends BaseColorHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_holder_title_layout, 1);
        sViewsWithIds.put(R.id.color_holder_title_text_view, 2);
        sViewsWithIds.put(R.id.color_holder_title_text_view_for_colour_combination, 3);
        sViewsWithIds.put(R.id.color_holder_title_left_line, 4);
        sViewsWithIds.put(R.id.color_holder_title_right_line, 5);
        sViewsWithIds.put(R.id.color_holder_recycler_view, 6);
    }

    public ColorHolderTitleBinding2(View root, DataBindingComponent bindingComponent) {
        // Seven is one slot for the root plus one for each of the six entries in sViewsWithIds; a
        // smaller count would leave no slot for the RecyclerView at index 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ColorHolderTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in the order 4, 5, 1, 2, 3, 6: left line, right line, title layout,
        // title text, combination text, recycler. This matches the ids put into sViewsWithIds.
        super(root, (View) bindings[4], (View) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[2]
            , (TextView) bindings[3], (RecyclerView) bindings[6], bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);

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
