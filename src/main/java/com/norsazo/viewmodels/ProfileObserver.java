package com.norsazo.viewmodels;

import com.norsazo.model.profile.ProfileRegistrationData;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;

/**
 * Receives the profile read for the profile screen: the profile is kept (LoginHelper.saveProfile,
 * the view model's user) and handed to the load callback; a failure passes its HTTP status (0
 * when it has none).
 */
public final class ProfileObserver extends DisposableSingleObserver<ProfileRegistrationData> {

    public final ProfileViewModel viewModel;
    public final ProfileViewModel.ProfileLoadCallback loadCallback;
    public final ProfileViewModel.ProfileSaveCallback saveCallback;
    public final ProfileViewModel.ProfileUpdateCallback updateCallback;

    public ProfileObserver(ProfileViewModel viewModel, ProfileViewModel.ProfileLoadCallback loadCallback,
                           ProfileViewModel.ProfileSaveCallback saveCallback,
                           ProfileViewModel.ProfileUpdateCallback updateCallback) {
        this.viewModel = viewModel;
        this.loadCallback = loadCallback;
        this.saveCallback = saveCallback;
        this.updateCallback = updateCallback;
    }

    @Override
    public void onSuccess(ProfileRegistrationData profile) {
        viewModel.loginHelper.saveProfile(profile);
        viewModel.setProfile(profile);
        loadCallback.onSuccess(profile);
    }

    @Override
    public void onError(Throwable error) {
        loadCallback.onError(error instanceof HttpException ? ((HttpException) error).code() : 0);
    }
}
