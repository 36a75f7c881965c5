/*
 * Binds the filter-list layout through a nine-slot mapping: a LinearLayout at slot 0 and eight
 * id-mapped views. The divider in slot 5 and view1 in slot 1 go to the ColourPairBinding
 * superclass as plain Views, and the rest are cast only to check their types. The mDirtyFlags
 * field drives the rebind cycle: invalidateAll marks it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class FilterListBinding extends ColourPairBinding  {

    /**
     * Slot numbers 1 to 8 here must match both the array size 9 passed to mapBindings and the
     * indexes read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tvFilterTitle, 3);
        sViewsWithIds.put(R.id.tvClearSelection, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.sv_list, 6);
        sViewsWithIds.put(R.id.llFilterList, 7);
        sViewsWithIds.put(R.id.btnFilterBtn, 8);
    }

    public FilterListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 5 before slot 1, so the argument order, not the slot order,
        // decides which field holds each view.
        super(bindingComponent, root 
              , (android.view.View) bindings[5]
              , (android.view.View) bindings[1]
              );
        // views without a field are still type-checked
        SimpleButton filterButton = (SimpleButton) bindings[8];
        LinearLayout filterList = (LinearLayout) bindings[7];
        LinearLayout titleLayout = (LinearLayout) bindings[2];
        ScrollView listScroll = (ScrollView) bindings[6];
        SimpleTextView clearSelectionView = (SimpleTextView) bindings[4];
        SimpleTextView filterTitleView = (SimpleTextView) bindings[3];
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
        // any later hasPendingBindings call returns true until executeBindings resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind. Until then, the flag set just above makes any
        // check read as pending.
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
