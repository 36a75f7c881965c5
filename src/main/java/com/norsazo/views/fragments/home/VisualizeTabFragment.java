/*
 * Visualize tab, with VisualizerFragment as its default child. It returns the title key
 * mainmenu_visualizectatitle, 0 where the other tabs give a drawable, and the value 5. Its back
 * handling unwinds the child back stack and, at the root, hands navigation back to the activity.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.google.android.gms.internal.measurement.z0;

public class VisualizeTabFragment extends BaseParentFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new VisualizerFragment();
    }

    @Override
    public final String getTitle(MainActivity mainActivity) {
        return z0.c(mainActivity, "mainmenu_visualizectatitle");
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final int getTitleResId() {
        return 5;
    }

    @Override
    public final boolean onBackPressed() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // With no activity attached nothing is done, yet true is still returned.
        if (mainActivity != null) {
            // Above the root entry this follows HomeTabFragment: delegate to a BaseFragment child,
            // or pop the top entry. At the root, the host must be a MainActivity that also
            // implements BaseParentFragment.OnNavigateListener. It refreshes its toolbar menu,
            // selects navigation item 0 and receives onNavigate(1, null).
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
                if (currentFragment != null && currentFragment instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) currentFragment;
                    fragment.onBackPressed();
                } else {
                    getChildFragmentManager().popBackStackImmediate();
                }
            } else {
                ((MainActivity) getActivity()).updateToolbarMenu();
                ((MainActivity) getActivity()).selectNavigationItem(0);
                ((BaseParentFragment.OnNavigateListener) getActivity()).onNavigate(1, null);
            }
        }
        // Back counts as handled in every case.
        return true;
    }

}
