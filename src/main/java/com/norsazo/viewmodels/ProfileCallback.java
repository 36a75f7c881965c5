package com.norsazo.viewmodels;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.LoginHelper;

/**
 * Follows a profile update for the profile screen: the updated profile becomes the view model's
 * user, then every step is handed on to the screen's listener.
 */
public final class ProfileCallback implements LoginHelper.ProfileListener {

    public final ProfileViewModel viewModel;
    public final LoginHelper.ProfileListener listener;

    public ProfileCallback(ProfileViewModel viewModel, LoginHelper.ProfileListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onStop() {
        listener.onStop();
    }

    @Override
    public void onRegistered(ProfileRegistrationData data) {
        viewModel.setProfile(data);
        listener.onRegistered(data);
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
