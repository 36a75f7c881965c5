/*
 * Handles clicks on the colour detail screen. Action 0 calls onPress, shows the detail layout
 * again with every overlay and the progress view hidden, and pops the parent's child back stack
 * through the detail entry. Other actions call checkLoginAndAdd. Unlike action 0 in
 * ActionBarClickListener, there is no AR bottom-sheet branch here.
 */
package com.norsazo.views.fragments.colours;

import android.view.View;
import androidx.fragment.app.FragmentManager;

public final class DetailActionClickListener implements View.OnClickListener {
    public final int action;
    public final ColourDetailFragment fragment;

    public DetailActionClickListener(final ColourDetailFragment fragment, final int type) {
        this.action = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                fragment.onPress();
                fragment.binding.colourDetailLayout.setVisibility(View.VISIBLE);
                fragment.binding.overlayContainer.setVisibility(View.GONE);
                fragment.binding.bottomOverlay.setVisibility(View.GONE);
                fragment.binding.loadingProgress.setVisibility(View.GONE);
                fragment.binding.popupOverlay.setVisibility(View.GONE);
                // requireContext throws when the fragment has no context, so this path expects an
                // attached fragment.
                if (fragment.checkIfFragmentAttached(fragment.requireContext())) {
                    fragment.getParentFragment().getChildFragmentManager()
                            .popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            break;

            default:

                fragment.checkLoginAndAdd();
                break;

        }
    }
}
