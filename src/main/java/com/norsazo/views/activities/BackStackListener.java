package com.norsazo.views.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.framework.base.BaseParentFragment;

/**
 * Follows the activity's back stack of tabs: after a tab is shown or popped back, the tab in the
 * main container becomes the current one and its bottom navigation item is checked.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;

    public BackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.binding == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.binding.fragmentContainer.getId());
        if (fragment instanceof BaseParentFragment) {
            BaseParentFragment tab = (BaseParentFragment) fragment;
            activity.currentFragment = tab;
            activity.selectNavigationItem(tab.getTitleResId());
            activity.updateToolbarMenu();
        }
    }
}
