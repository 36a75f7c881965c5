/*
 * Binds a screen whose LinearLayout root includes a back-button toolbar and holds a name TextView,
 * a TabLayout with a ViewPager2, a border view, a FrameLayout and a GridView. The constructor maps
 * eight slots, passes the views and the toolbar binding up to TabbedGridBinding, attaches the
 * toolbar as a contained binding and marks everything dirty. hasPendingBindings is true while this
 * binding's flags or the toolbar's are non-zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ProductNameTabsBinding extends TabbedGridBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        // Slot 0, the root LinearLayout, includes the toolbar layout at slot 1. The constructor
        // casts slot 1 to BaseToolbarBinding.
        String[] strArr = {"toolbar_with_back_button"};
        // Eight slots: the root at 0, the toolbar include at 1 and the mapped views at 2 through
        // 7.
        IncludedLayouts c2 = new IncludedLayouts(8);
        includedLayouts = c2;
        c2.setIncludes(0, strArr, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(com.norsazo.es.procolor.R.id.product_name_tv, 2);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.tab_layout, 3);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.viewpager, 4);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.border, 5);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.gridlayout, 6);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.gridview, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Non-zero means pending; the value 2 itself is not read anywhere in this class.
            this.dirtyFlags = 2;
        }
        // The toolbar is reset after this binding's own flag is set, and before requestRebind.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar is cleared with executeBindingsOn after this binding's own flags are cleared.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Tested after this binding's own flags and outside the lock, so a dirty toolbar keeps the
        // screen pending even when this binding's own flags are zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ProductNameTabsBinding(View view, DataBindingComponent bVar) {
        this(bVar, view, ViewDataBinding.mapBindings(bVar, view, 8, includedLayouts, viewIndexMap));
    }

    private ProductNameTabsBinding(DataBindingComponent bVar, View view, Object[] objArr) {
        // Slots are passed out of index order: border 5, FrameLayout 6, GridView 7, name 2, tabs
        // 3, toolbar 1 and pager 4. The superclass parameter order, not the slot numbers, decides
        // which field each view fills.
        super(bVar, view, (View) objArr[5], (FrameLayout) objArr[6], (GridView) objArr[7], (TextView) objArr[2], (TabLayout) objArr[3], (BaseToolbarBinding) objArr[1], (ViewPager2) objArr[4]);
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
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
