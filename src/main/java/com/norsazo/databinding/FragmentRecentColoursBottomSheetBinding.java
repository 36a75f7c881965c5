/*
 * Maps five views of the recent-colours bottom sheet into public fields: two TextViews, an
 * ImageView, a RecyclerView and a Button. The layout has no variables, so binding work reduces to
 * the dirty flag. invalidateAll sets the flag and calls requestRebind to schedule executeBindings,
 * which clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

/**
 * Binding for fragment_recent_colours_bottom_sheet: its title and close button, the list of the
 * recent colours (or the text saying there are none), and the button to all colours.
 */
public final class FragmentRecentColoursBottomSheetBinding extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recent_colours_title, 1);
        sViewsWithIds.put(R.id.recent_colours_close, 2);
        sViewsWithIds.put(R.id.recent_colours_empty, 3);
        sViewsWithIds.put(R.id.recent_colours_list, 4);
        sViewsWithIds.put(R.id.recent_colours_all, 5);
    }

    public final TextView titleText;
    public final ImageView closeButton;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final Button allColoursButton;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first clears the flags.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills six slots, 0 for the root and 1 to 5 from sViewsWithIds; an id missing
     * from the inflated tree leaves its slot, and so its field, null.
     */
    public FragmentRecentColoursBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // One slot: the root, found by its layout tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentRecentColoursBottomSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        titleText = (TextView) bindings[1];
        closeButton = (ImageView) bindings[2];
        emptyText = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        allColoursButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding, this binding can be looked up again from the root view,
        // for example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned; it marks the binding dirty and schedules
        // executeBindings.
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
