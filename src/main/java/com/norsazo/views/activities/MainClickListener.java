package com.norsazo.views.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.ActionListener;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

/**
 * Clicks on the main activity's own buttons. Kind 0 is the toolbar's cart icon: the shopping cart
 * opens in the current tab. Kind 1 is the floating action button: the screen shown in the current
 * tab takes its second action.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.isHomeVisible = false;
            activity.isCartFromNavigation = true;
            com.facebook.internal.security.b_2.e0("TopNavigationShoppingCart", "TopBar|ShoppingCart");
            activity.openFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
            return;
        }
        if (activity.currentFragment == null) {
            return;
        }
        Fragment screen = activity.currentFragment.getCurrentFragment();
        if (screen instanceof ActionListener) {
            ((ActionListener) screen).onSecondAction();
        } else if (screen instanceof NavigationListener) {
            ((NavigationListener) screen).onSecondary();
        }
    }
}
