/*
 * Products tab of the main screen. In onCreate it makes ProductsFragment the base class's default
 * child, and it returns the tab's title from z0.c with mainmenu_Products, the
 * _ic_product_delected_image drawable and the value 1.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.google.android.gms.internal.measurement.z0;

public class ProductsTabFragment extends BaseParentFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new ProductsFragment();
    }

    @Override
    public final String getTitle(MainActivity mainActivity) {
        return z0.c(mainActivity, "mainmenu_Products");
    }

    @Override
    public final int getLayoutResId() {
        return R.drawable._ic_product_delected_image;
    }

    @Override
    public final int getTitleResId() {
        return 1;
    }


}
