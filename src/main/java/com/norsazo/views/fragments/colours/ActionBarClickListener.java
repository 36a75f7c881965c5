/*
 * Handles clicks on the colour detail screen's action bar, and action chooses the behaviour.
 * Action 0 shows the detail layout again by hiding every overlay and the progress view. It then
 * either goes back through the fragment, when the fragment was opened from the AR recent colours
 * sheet, or pops the parent's child back stack. Any other action passes the activity and the
 * colour's uid and primary label to v0.B, with 0 as the last argument.
 */
package com.norsazo.views.fragments.colours;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment;
import com.google.android.gms.internal.measurement.v0;

public final class ActionBarClickListener implements View.OnClickListener {
    public final int action;
    public final ColourDetailFragment fragment;

    public ActionBarClickListener(final ColourDetailFragment fragment, final int type) {
        this.action = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                fragment.binding.colourDetailLayout.setVisibility(View.VISIBLE);
                fragment.binding.overlayContainer.setVisibility(View.GONE);
                fragment.binding.bottomOverlay.setVisibility(View.GONE);
                fragment.binding.loadingProgress.setVisibility(View.GONE);
                fragment.binding.popupOverlay.setVisibility(View.GONE);
                // getArguments() is null for a fragment built without arguments, so it is checked
                // before the flag is read. A missing flag reads as false.
                if (fragment.getArguments() != null && fragment.getArguments().getBoolean(RecentColoursBottomSheetFragment.IS_FROM_AR_RECENT_COLOR_BOTTOM_SHEET)) {
                    fragment.onBackPressed();
                }else if (fragment.checkIfFragmentAttached(fragment.requireContext())) {
                    // POP_BACK_STACK_INCLUSIVE removes the entry named
                    // tag_color_detail_page_fragment as well as everything above it. The name must
                    // match the tag that ColourCombinationFragment passes to openFragmentWithTag.
                    fragment.getParentFragment().getChildFragmentManager()
                            .popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            break;

            default:

                v0.B(fragment.getActivity(), fragment.color.getUid(), fragment.color.getPrimaryLabel(), 0);
                break;

        }
    }
}
