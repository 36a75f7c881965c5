/*
 * Handles a navigation click by action: 0 asks MainActivity, reached through the static
 * HomeAdapter.host cast to ActionFragment, to show the newsletter with the source "home"; 1 and
 * every other value do nothing.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;

    public NavigationClickListener(int productId) {
        this.action = productId;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            case 0: {
                ((MainActivity) ((ActionFragment) HomeAdapter.host).requireActivity()).showNewsletter("home");
                break;
            }

            case 1: {
                break;
            }

        }
    }
}
