/*
 * Handles clicks in the profile photo dialog by action code. Code 0 closes the dialog and opens
 * the gallery through the fragment's photo picker. Any other code opens the delete-account screen.
 */
package com.norsazo.views.fragments.userprofile;

import android.view.View;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.DeleteAccountFragment;

public final class ProfileDialogClickListener implements View.OnClickListener{
    public final UserProfileFragment fragment;
    public final int action;
    public ProfileDialogClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.photoDialog.dismiss();
                fragment.photoPicker.openGallery();
                break;
            // Every code other than 0 lands here. The cast requires the host activity to be
            // MainActivity.
            default:
                ((MainActivity) this.fragment.getActivity()).openFragmentWithTag(new DeleteAccountFragment(), DeleteAccountFragment.class.getName());
                break;
        }
    }
}
