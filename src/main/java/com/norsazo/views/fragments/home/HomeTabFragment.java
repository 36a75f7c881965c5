/*
 * Home tab of the main screen, with ActionFragment as its default child, and the value 0. Its back
 * handling unwinds the child back stack and finishes the activity once only the root entry is
 * left.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionFragment;
import com.google.android.gms.internal.measurement.z0;

public class HomeTabFragment extends BaseParentFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new ActionFragment();
    }

    @Override
    public final String getTitle(MainActivity mainActivity) {
        return z0.c(mainActivity, "mainmenu_Home");
    }

    @Override
    public final int getLayoutResId() {
        return R.drawable.bottom_menu_new_home;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final boolean onBackPressed() {
        // More than one entry means a child screen sits above the root. For example, with 2
        // entries, back goes to the top child; with 1 entry, the activity finishes.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
            if (currentFragment != null && currentFragment instanceof BaseFragment) {
                BaseFragment fragment = (BaseFragment) currentFragment;
                // The child's own onBackPressed decides what happens, and its return value is not
                // used.
                fragment.onBackPressed();
            } else {
                getChildFragmentManager().popBackStackImmediate();
            }
        } else {
            getActivity().finish();

        }
        // Back is reported as consumed in every branch.
        return true;
    }
}
