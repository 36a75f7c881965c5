/*
 * Handles clicks for the profile screen, using an action code fixed at construction. Code 0
 * triggers the activity's back press. Any other code toggles a details message: it animates the
 * close button's rotation over 500 ms and shows or hides the message view.
 */
package com.norsazo.views.fragments.userprofile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener{
    public final UserProfileFragment fragment;
    public final int action;
    public ProfileClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:{
                fragment.requireActivity().onBackPressed();
                break;
            }
            default:
                // The clicked view's current rotation picks the direction. Below 270 degrees (for
                // example 90) it opens by turning to 270 and showing the message; at 270 or more
                // it turns back to 90 and removes the message from layout.
                if (v.getRotation() < 270.0F) {
                    fragment.binding.detailsSection.closeButton.animate().rotation(270.0F).setDuration(500L).start();
                    fragment.binding.detailsSection.messageView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.detailsSection.closeButton.animate().rotation(90.0F).setDuration(500L).start();
                    fragment.binding.detailsSection.messageView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
