/*
 * Binds a drawer whose ScrollView root holds a LinearLayout that includes two sub-layouts, each
 * with its own binding, plus eighteen mapped menu views. The constructor maps 22 slots, passes the
 * two included bindings up to ContentLayoutBinding, attaches them as contained bindings and calls
 * invalidateAll. Pending state spans three bindings: invalidateAll marks this binding and both
 * included ones, executeBindings clears this one and then runs each included one, and
 * hasPendingBindings is true while any of the three is dirty.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NavDrawerBinding extends ContentLayoutBinding {
    /**
     * Records which slot includes which layout, so mapBindings builds the nested bindings into
     * slots 2 and 3.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        String[] strArr = {"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"};
        // 22 is the slot count: the root at 0, the LinearLayout at 1, the two includes at 2 and 3,
        // and the menu views at 4 through 21.
        IncludedLayouts c2 = new IncludedLayouts(22);
        includedLayouts = c2;
        // The LinearLayout in slot 1 includes the video guide layout at slot 2 and the bottom
        // layout at slot 3. The slot and layout arrays must stay in the same order as strArr.
        c2.setIncludes(1, strArr, new int[]{2, 3}, new int[]{com.norsazo.es.procolor.R.layout.layout_nav_drawer_video_guide, com.norsazo.es.procolor.R.layout.layout_nav_drawer_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(com.norsazo.es.procolor.R.id.nav_colours_menu_title, 4);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_visualizer, 5);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_colour_picker, 6);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_colourselect, 7);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_products_title, 8);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_products, 9);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_projects, 10);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_inspiration, 11);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_video, 12);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_colorofYear, 13);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_account_title, 14);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_my_account, 15);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_search_title, 16);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_store, 17);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_product_color, 18);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_shopping_title, 19);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.navigation_item_cart, 20);
        sparseIntArray.put(com.norsazo.es.procolor.R.id.tv_cart_count_notification_drawer_main, 21);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending change, since hasPendingBindings only compares
            // against zero.
            this.dirtyFlags = 4;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings are cleared with executeBindingsOn, not executeBindings.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and after this binding's own flags, so a dirty included binding
        // keeps the drawer pending even when its own flags are zero.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public NavDrawerBinding(View view, DataBindingComponent bVar) {
        this(bVar, view, ViewDataBinding.mapBindings(bVar, view, 22, includedLayouts, viewIndexMap));
    }

    private NavDrawerBinding(DataBindingComponent bVar, View view, Object[] objArr) {
        // Slot 3, the bottom layout's binding, and slot 2, the video guide's, are cast to
        // NavDrawerBottomBinding and PlaceholderBinding and passed in that order.
        super(bVar, view, (NavDrawerBottomBinding) objArr[3], (PlaceholderBinding) objArr[2]);
        // Each included binding gets this instance in its mContainingBinding field.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }
        ((ScrollView) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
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
