/*
 * Binds the all-colours screen layout: the public constructor maps the root view's tree into a
 * four-slot array, and the private constructor type-checks the title and two RecyclerViews and
 * registers the binding on the root. Slot 0 holds the root LinearLayout, and slots 1 to 3 hold the
 * views listed in sViewsWithIds. No variables or observed fields exist, so the mDirtyFlags long is
 * the only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class AllColoursBinding extends BaseViewBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the table
     * starts at 1 and mapBindings is told 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_fragment_all_colours_title, 1);
        sViewsWithIds.put(R.id.rv_color_hue_bar_color_page, 2);
        sViewsWithIds.put(R.id.rv_all_color_fragment, 3);
    }

    public AllColoursBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AllColoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field are still type-checked
        RecyclerView allColoursList = (RecyclerView) bindings[3];
        RecyclerView hueBarList = (RecyclerView) bindings[2];
        SimpleTextView titleView = (SimpleTextView) bindings[1];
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
