package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

public final class NavDrawerBinding extends ContentLayoutBinding {
    public static final c_2 includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        // These names are in the same order as the layout ids below. Slot 2 pairs with the video
        // guide layout and slot 3 with the bottom layout, matching the casts in the constructor.
        String[] strArr = {"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"};
        // 22 is one more than the highest slot (21). It must equal the count passed in the public
        // constructor.
        c_2 c2 = new c_2(22);
        includedLayouts = c2;
        c2.a(1, new int[]{2, 3}, new int[]{com.norsazo.es.procolor.R.layout.layout_nav_drawer_video_guide, com.norsazo.es.procolor.R.layout.layout_nav_drawer_bottom}, strArr);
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
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The included bindings are reset only after this binding's own flag is set.
        includedFooter.e0();
        includedHeader.e0();
        h0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings are cleared with b0, not a0.
        includedFooter.b0();
        includedHeader.b0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock. The included bindings are checked only after the lock
        // is released, and only if this binding itself is clean.
        if (includedFooter.d0()) {
            return true;
        }
        if (includedHeader.d0()) {
            return true;
        }
        return false;
    }

    public NavDrawerBinding(View view, b_2 bVar) {
        this(bVar, view, ViewDataBinding.g0(bVar, view, 22, includedLayouts, viewIndexMap));
    }

    private NavDrawerBinding(b_2 bVar, View view, Object[] objArr) {
        // Slot 3 goes first and slot 2 second, following the superclass parameter order.
        super(bVar, view, (NavDrawerBottomBinding) objArr[3], (NavDrawerVideoGuideBinding) objArr[2]);
        // Each included binding gets this instance in its v0 field.
        if (this.includedHeader != null) {
            this.includedHeader.v0 = this;
        }
        if (this.includedFooter != null) {
            this.includedFooter.v0 = this;
        }
        ((ScrollView) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        e0();
    }
}
