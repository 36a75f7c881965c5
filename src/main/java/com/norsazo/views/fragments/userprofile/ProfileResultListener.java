/*
 * Follows a profile save through LoginHelper.ProfileListener. The divider is shown from onStart
 * until onStop, and on success the returned data is pushed into the fragment's bindings and the
 * screen leaves edit mode. onRegistered and onError do nothing once the fragment is no longer
 * added, since both use its views or its context.
 */
package com.norsazo.views.fragments.userprofile;

import android.view.View;

import com.norsazo.databinding.PersonalDetailsBinding;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;

/**
 * Follows the saving of the profile: progress while it runs; saved, the screen shows the stored
 * profile and leaves edit mode; failed, an error dialog.
 */
public final class ProfileResultListener implements LoginHelper.ProfileListener {
    public final UserProfileFragment fragment;

    public ProfileResultListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        fragment.binding.divider.setVisibility(View.GONE);
    }

    @Override
    public void onRegistered(ProfileRegistrationData data) {
        // The result can arrive after the fragment has left its activity; updating its bindings or
        // calling requireContext then would act on a detached fragment.
        if (!fragment.isAdded()) {
            return;
        }
        // The same data goes to the root binding, to the header section (cast to
        // PersonalDetailsBinding to reach setProfileData) and to the form section, so every part
        // of the screen shows what was saved.
        fragment.binding.setProfile(data);
        ((PersonalDetailsBinding) fragment.binding.headerSection).setProfileData(data);
        fragment.binding.formSection.setProfile(data);
        fragment.updateProgress(data.progressBarPercent);
        // isEditing is cleared before applyEditMode runs, so the field watchers that check it
        // already see view mode during the switch.
        fragment.isEditing = false;
        fragment.applyEditMode(false, true);
    }

    @Override
    public void onError(Throwable error) {
        if (fragment.isAdded()) {
            DialogUtils.showErrorDialog(fragment.requireContext(), fragment.errorMessage, false);
        }
    }
}
