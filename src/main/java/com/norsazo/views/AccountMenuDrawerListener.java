/*
 * Fills in the navigation drawer's account section each time the drawer finishes opening. It reads
 * the login state from LoginHelper at that moment and writes text into views held by a
 * NavigationMenuHandler. The other drawer callbacks do nothing.
 */
package com.norsazo.views;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.utils.LoginHelper;
import com.google.android.gms.internal.measurement.z0;

public final class AccountMenuDrawerListener implements DrawerLayout.DrawerListener {
    public final NavigationMenuHandler fragment;

    public AccountMenuDrawerListener(NavigationMenuHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // When login is disabled, the two views are left untouched rather than hidden, so they
        // keep whatever visibility they already had.
        if (LoginHelper.getInstance(drawerView.getContext()).isLoginEnabled()) {
            fragment.accountTitle.setVisibility(View.VISIBLE);
            fragment.myAccount.setVisibility(View.VISIBLE);

            fragment.accountTitle.setText(z0.c(fragment.activity, "mainmenu_accounttitle"));
            // A non-null refresh token counts as signed in and shows the my-account text;
            // otherwise the sign-in text is shown.
            if (LoginHelper.getInstance(drawerView.getContext()).getRefreshToken() != null) {
                fragment.myAccount.setText(z0.c(fragment.activity, "login_my_account_text"));
            } else {
                fragment.myAccount.setText(z0.c(fragment.activity, "account_signinbutton"));
            }
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
